/*
 * Stand-in for the camera vendor's SDK (com.lib.IFunSDKResult): the receiver that FunSDK.GetId /
 * RegUser register; every answer of the FunSDK stand-in arrives here on the main looper.
 */
package com.lib;

import android.os.Message;

public interface IFunSDKResult {
    int OnFunSDKResult(Message msg, MsgContent msgContent);
}
