/*
 * A merged data-binding mapper whose one delegate, added on construction, is the agentmodule
 * mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.asian.agentmodule.DataBinderMapperImpl());
  }
}
