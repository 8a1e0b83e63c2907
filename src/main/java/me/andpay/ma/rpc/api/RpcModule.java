/*
 * Declares the contract of an RPC module: connecting to a server URL, getting typed LNK service
 * handles, opening, closing and checking the two-way and one-way SSL channels, configuring the SSL
 * certificate, and reading the session id and cookies it holds.
 */
package me.andpay.ma.rpc.api;

import java.util.Map;

import me.andpay.ma.module.IModule;
import me.andpay.ma.module.ModuleClass;

@ModuleClass("me.andpay.ma.rpc.RpcModuleImpl")
public interface RpcModule extends IModule {

	public void connect(String serverUrl);

	/**
	 * Returns an object of the requested class type, so callers get a typed handle without
	 * casting.
	 */
	public <T> T getLnkService(Class<T> type);

	/**
	 * 使用LNK双向SSL
	 */
	public void connectSSL();

	/**
	 * 断开LNK双向SSL通道
	 */
	public void disConnectSSL();

	/**
	 * 使用LNK单向SSL，客户端验证服务器端的证书
	 */
	public void connectSimpleSSL();

	/**
	 * 断开LNK单向SSL通道
	 */
	public void disConnectSimpleSSL();

	/**
	 * 判断双向SSL是否已经建立链接
	 */
	public boolean isSSLConnect();

	/**
	 * 判断单向SSL是否已经建立链接
	 */
	public boolean isSimpleSSLConnect();

	/**
	 * 配置SSL证书的相关信息
	 */
	public void configSSL(String caPath, String caPassword, String caType);

	/**
	 * 获取session id
	 */
	public String getSessionId();

	/**
	 * 将cookie设置到RPC中
	 * 
	 * @param name
	 *            cookie名称
	 * @param value
	 *            cookie值
	 */
	public void setCookie(String name, String value);

	/**
	 * 将cookie 批量设置到RPC中
	 */
	public void setCookies(Map<String, String> cookies);

	/**
	 * 获取当前RPC管理的所有cookie
	 */
	public Map<String, String> getCookies();
}
