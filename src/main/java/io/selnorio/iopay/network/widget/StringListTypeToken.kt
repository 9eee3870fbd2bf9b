/*
 * Gives Gson the full generic type ArrayList<String> for decoding.
 */
package io.selnorio.iopay.network.widget

import java.util.ArrayList
import com.google.gson.reflect.TypeToken

class StringListTypeToken: TypeToken<ArrayList<String>>()
