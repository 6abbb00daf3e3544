// Weibo SDK stand-in.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
