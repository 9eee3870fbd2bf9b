package io.selnorio.api.type

import y.d0_2

class Version_control_android_2 {
  companion object {
  	/**
  	 * The trailing "_2" belongs to the string as well as to the class name.
  	 */
  	val type = d0_2.a_2("version_control_android_2").a()
  }
}
