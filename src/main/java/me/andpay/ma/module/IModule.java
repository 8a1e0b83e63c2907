package me.andpay.ma.module;

import java.util.Map;

/**
 * 模块化的模块接口。
 *
 */
public interface IModule {
  /**
   * 模块初始化方法，模块加载完成之后，会调用此方法进行初始化操作。
   *
   * @param params 初始化参数，用于模块个性化参数传递
   */
  public void init(Map<String, Object> params);
}
