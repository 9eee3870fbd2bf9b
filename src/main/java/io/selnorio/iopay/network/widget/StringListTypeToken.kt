package io.selnorio.iopay.network.widget

import java.util.ArrayList
import reflect.GenericType

/**
 * Keeps the ArrayList<String> type argument for Gson, which a plain class literal loses.
 */
class StringListTypeToken: GenericType<ArrayList<String>>()
