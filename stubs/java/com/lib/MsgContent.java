/*
 * Stand-in for the camera vendor's SDK (com.lib.MsgContent): the payload that goes with each FunSDK
 * answer (sender handle, the caller's seq, a text and a byte payload).
 */
package com.lib;

public class MsgContent {
    public int sender;
    public int seq;
    public String str;
    public byte[] pData;
}
