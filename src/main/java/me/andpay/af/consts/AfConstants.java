/*
 * Groups integer codes for account open state, message read state, send result and push type into
 * nested interfaces, whose fields are implicitly public static final.
 */
package me.andpay.af.consts;

public interface AfConstants {

  public interface AfAccountStatus {
    public int OPEN = 1;
    public int CLOSE = 2;
  }

  /**
   * Read state of a message, where 2 marks it as deleted rather than read.
   */
  public interface MessageStatus {
    public int NOT_READ = 0;
    public int HAS_READ = 1;
    public int HAS_DELETE = 2;
  }

  public interface MessageSendFlag {
    public int NOT_SEND = 0;
    public int HAS_SEND = 1;
    public int FAIL_SEND = 2;
  }

  public interface MessagePushType {
    public int SINGLE_PUSH = 0;
    public int TAG_PUSH = 1;
    public int GROUP_PUSH = 2;
  }

}
