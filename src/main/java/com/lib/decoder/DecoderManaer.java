/*
 * Keeps a process-wide registry of hardware decoder objects and a switch enabling hardware
 * decoding, both guarded by one lock. Decoders register when their codec starts and unregister
 * when it closes. IsEnableHDec reports whether the switch is on and another slot is free, and
 * CreateVideoShowView uses that answer to choose the view type.
 */
package com.lib.decoder;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.video.opengl.GLSurfaceView20;

import java.util.ArrayList;

public class DecoderManaer
{
    /**
     * Cap used by IsEnableHDec.
     */
    public static int N_MAX_HDEC_SIZE = 16;
    /**
     * Kept equal to the size of s_decObj, since every method that changes one changes the other
     * under s_lock.
     */
    private static Integer s_nHDecCount = 0;
    private static final Object s_lock = new Object();
    private static boolean s_bEnableHDec = false;
    private static ArrayList<Object> s_decObj = new ArrayList<Object>();
    /**
     * Registering the same object twice has no effect, and the result is true either way.
     */
    public static boolean AddHDec(Object obj)
    {
        synchronized (s_lock)
        {
            if (!s_decObj.contains(obj))
            {
                s_decObj.add(obj);
                s_nHDecCount++;
                System.out.println("dec AddHDec  :" + s_nHDecCount);
            }
            return true;
        }
    }

    public static synchronized GLSurfaceView CreateVideoShowView(int sdkVersion, Context context)
    {
        synchronized (s_lock)
        {
            if (IsEnableHDec())
                return new VideoDecoder(context);
            else
                return new GLSurfaceView20(context);
        }
    }
    public static boolean IsEnableHDec()
    {
        synchronized (s_lock)
        {
            // One more decoder must fit: with 15 registered this is true, with 16 it is false.
            return s_bEnableHDec && (s_nHDecCount + 1 <= N_MAX_HDEC_SIZE);
        }
    }

    public static void ReleaseHDec(Object obj)
    {
        synchronized (s_lock)
        {
            // Objects never registered are ignored, so calling this twice for one object
            // decrements only once.
            if (s_nHDecCount > 0 && s_decObj.contains(obj))
            {
                s_nHDecCount--;
                System.out.println("dec ReleaseHDec:" + s_nHDecCount);
                s_decObj.remove(obj);
            }
        }
    }
    /**
     * Drops every registration at once without telling the registered objects.
     */
    public static void ResetHDec()
    {
        synchronized (s_lock)
        {
            s_nHDecCount = 0;
            s_decObj.clear();
        }
    }

    public static void SetEnableHDec(boolean s_bEnableHDec)
    {
        synchronized (s_lock)
        {
            DecoderManaer.s_bEnableHDec = s_bEnableHDec;
        }
    }
    public static boolean IsEnableNDKHDec() 
    {
    	return s_bEnableHDec;
    }
}
