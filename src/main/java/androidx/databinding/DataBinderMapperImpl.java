/*
 * Combines four modules' generated data-binding mappers, the base-adapters library's among them,
 * into the single mapper that the data-binding runtime consults.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.selnorio.iopay.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new io.selnorio.base.DataBinderMapperImpl());
    addMapper(new com.quavotra.lockscreen.DataBinderMapperImpl());
  }
}
