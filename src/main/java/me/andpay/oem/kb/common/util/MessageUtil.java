/*
 * Routes Android Handler messages. A lazily created shared instance keeps handlers in a map keyed
 * by tag. Its sendMessage overloads either broadcast to every registered handler or target one
 * tag. The static overloads send straight to a given handler, ignore a null handler and catch
 * exceptions thrown while sending.
 */
package me.andpay.oem.kb.common.util;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class MessageUtil {

	/**
	 * volatile is what makes the double-checked locking in getInstance work: no thread can see a
	 * partly built instance.
	 */
	private static volatile MessageUtil instance;
	private Map<String, Handler> handlers;
	public MessageUtil(){
		handlers = new HashMap<String, Handler>();
	}
	
	public static MessageUtil getInstance(){
		if(instance == null){
			synchronized( MessageUtil.class ){
				// This second null check, inside the lock, stops two threads that both saw null
				// from each creating an instance.
				if( instance == null ){
					instance = new MessageUtil();
				}
			}
			
		}
		return instance;
	}
	
	public void RegisterHandler(Handler TargetHandler, String Tag){
		if(handlers != null){
			// A repeated tag replaces the earlier handler. A null handler can be stored and is
			// skipped by the senders.
			handlers.put(Tag, TargetHandler);
		}
	}
	
	public void UnRegisterHandler(String Tag){
		if(handlers != null){
			handlers.remove(Tag);
		}
	}
	
	public Handler getHandler(String handlerName){
		// Returns null for a tag that was never registered or was removed.
		return handlers.get(handlerName);
	}
	
	public void sendMessage(int what){
		if(handlers != null){
			// Each handler gets its own Message from Message.obtain, since one Message can be
			// queued only once.
			for(Map.Entry<String, Handler> entry : handlers.entrySet()){
				Handler handler = entry.getValue();
				if(handler != null ){
					Message msg = Message.obtain(handler, what);
					msg.sendToTarget();
				}
			}
		}
	}
	
	public void sendMessage(String handlerName, int what){
		if(handlers != null){
			// An unknown name sends nothing.
			Handler handler = handlers.get(handlerName);
			if(handler != null ){
				Message msg = Message.obtain(handler, what);
				msg.sendToTarget();
			}
		}
	}
	
	public void sendMessage(int what, Object obj){
		if(handlers != null){
			// The same obj reference is placed in every handler's message.
			for(Map.Entry<String, Handler> entry : handlers.entrySet()){
				Handler handler = entry.getValue();
				if(handler != null ){
					Message msg = Message.obtain(handler, what, obj);
					msg.sendToTarget();
				}
			}
		}
	}
	
	public void sendMessage(String handlerName, int what, Object obj){
		if(handlers != null){
			Handler handler = handlers.get(handlerName);
			if(handler != null ){
				Message msg = Message.obtain(handler, what, obj);
				msg.sendToTarget();
			}
		}
	}
	
	public void sendMessage(int what, int arg1, int arg2){
		if(handlers != null){
			for(Map.Entry<String, Handler> entry : handlers.entrySet()){
				Handler handler = entry.getValue();
				if(handler != null ){
					Message msg = Message.obtain(handler, what, arg1, arg2);
					msg.sendToTarget();
				}
			}
		}
	}
	
	public void sendMessage(String handlerName, int what, int arg1, int arg2){
		if(handlers != null){
			Handler handler = handlers.get(handlerName);
			if(handler != null ){
				Message msg = Message.obtain(handler, what, arg1, arg2);
				msg.sendToTarget();
			}
		}
	}
	
	public void sendMessage(int what, int arg1, int arg2, Object obj){
		if(handlers != null){
			for(Map.Entry<String, Handler> entry : handlers.entrySet()){
				Handler handler = entry.getValue();
				if(handler != null ){
					Message msg = Message.obtain(handler, what, arg1, arg2, obj);
					msg.sendToTarget();
				}
			}
		}
	}
	
	public void sendMessage(String handlerName, int what, int arg1, int arg2, Object obj){
		if(handlers != null){
			Handler handler = handlers.get(handlerName);
			if(handler != null ){
				Message msg = Message.obtain(handler, what, arg1, arg2, obj);
				msg.sendToTarget();
			}
		}
	}
	
	/**
	 * Sends without the registry. Exceptions are printed here, while the overloads below swallow
	 * them silently.
	 */
	public static void sendMessage(Handler targetHandler, int what, int arg1, int arg2, Object obj){
		if(targetHandler != null ){
            try {
                Message msg = Message.obtain(targetHandler, what, arg1, arg2, obj);
                msg.sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	
	public static void sendMessage(Handler targetHandler, int what, int arg1, int arg2){
		if(targetHandler != null ){
		    try {
		        Message msg = Message.obtain(targetHandler, what, arg1, arg2);
	            msg.sendToTarget();
            } catch (Exception e) {}
            
		}
	}
	
	public static void sendMessage(Handler targetHandler, int what, Object obj){
		if(targetHandler != null ){
		    try {
		        Message msg = Message.obtain(targetHandler, what, obj);
	            msg.sendToTarget();
            } catch (Exception e) {}
			
		}
	}
	
	public static void sendMessage(Handler targetHandler, int what){
		if(targetHandler != null ){
		    try {
		      Message msg = Message.obtain(targetHandler, what);
		      msg.sendToTarget();
            } catch (Exception e) {};
		}
	}
	
	/**
	 * delayMillis counts from now. The message is queued on the same handler it was obtained for.
	 */
	public static void sendMessageDelayed(Handler targetHandler, int what, int delayMillis){
		if(targetHandler != null ){
		    try {
		        Message msg = Message.obtain(targetHandler, what);
		        targetHandler.sendMessageDelayed(msg, delayMillis);
            } catch (Exception e) {};
		}
	}
	
	/**
	 * Same as above with an object payload and a long delay.
	 */
	public static void sendMessageDelayed(Handler targetHandler, int what, Object obj ,long delayMillis){
		if(targetHandler != null ){
		    try {
		        Message msg = Message.obtain(targetHandler, what,obj);
		        targetHandler.sendMessageDelayed(msg, delayMillis);
            } catch (Exception e) {};
		}
	}
}
