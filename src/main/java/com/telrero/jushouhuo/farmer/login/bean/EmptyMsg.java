/*
 * Field-less payload type that BaseModel wraps for responses such as the login-code request and
 * account removal.
 */
package com.telrero.jushouhuo.farmer.login.bean;

public class EmptyMsg {
}
