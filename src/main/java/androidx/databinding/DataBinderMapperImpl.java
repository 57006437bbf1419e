/*
 * Adds the app package's own layout mapper to the merged mapper when this mapper is constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start-up: it merges this app's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrinex.flashalert.DataBinderMapperImpl());
  }
}
