/*
 * Unchecked exception for the module code; ModuleManager.getModule throws it when a module was
 * neither loaded nor queued for lazy loading.
 */
package me.andpay.ma.module;

/**
 * 模块化组件中使用的运行时异常类。
 *
 */
public class ModuleRtException extends RuntimeException{
  public ModuleRtException() {
    super();
  }

  public ModuleRtException(String message) {
    super(message);
  }
}
