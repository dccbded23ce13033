/*
 * Turns raw fisheye frame bytes from a device into one of three SDK frame structs, chooses a view
 * mode from that struct, and hands both to a registered listener. A single shared instance is
 * used, and every getInstance call replaces its one listener, so only the latest caller gets
 * frames. A frame is delivered only when the data is longer than 8 bytes and the type is 3, 4 or
 * 5. Type 5 is also dropped for devices that DeviceManager reports through isDontDewarpDevice.
 */
package com.manager.device.fisheye;

import android.view.View;

import com.basic.G;
import com.lib.sdk.struct.SDK_FishEyeFrame;
import com.lib.sdk.struct.SDK_FishEyeFrameCM;
import com.lib.sdk.struct.SDK_FishEyeFrameHW;
import com.lib.sdk.struct.SDK_FishEyeFrameSW;
import com.manager.device.DeviceManager;

public class FishEyeCorrectManager {
	/**
	 * Created lazily in getInstance and never cleared.
	 */
	private static FishEyeCorrectManager manager = null;
	private OnFishEyeCorrectListener fishEyeCorrectLs;
	private View playView;
	
	public static final int V_MODE_NORMAL = 0;
	public static final int V_MODE_SW_180 = 1;
	public static final int V_MODE_SW_360 = 2;
	public static final int V_MODE_HW     = 3;
	public static final int V_MODE_DISTORTION = 4;
	
	private FishEyeCorrectManager(){
		;
	}
	
	private void dump(byte[] data){
		String buf = "";
		for (int i = 0; i < data.length; i++){
			buf = new StringBuilder(buf).append(String.format("%02x ", data[i] & 0xff)).toString();
		}
	}
	
	/**
	 * Creation is double-checked under the class lock; the listener is overwritten on each call,
	 * including with null.
	 */
	public static FishEyeCorrectManager getInstance(OnFishEyeCorrectListener ls){
		if (manager == null){
			synchronized (FishEyeCorrectManager.class){
				if (manager == null){
					manager = new FishEyeCorrectManager();
				}
			}
		}
		
		if (manager != null){
			manager.setOnFishEyeCorrectListener(ls);
		}
		
		return manager;
	}
	
	/**
	 * 魚眼矯正
	 * @param devId
	 * @param data
	 * @param type
	 */
	public void fishEyeCorrect(String devId, byte[] data, int type){
		SDK_FishEyeFrame frame = null;
		
		// the first 8 bytes are a header; the frame struct follows
		if ((data != null) && (data.length > 8)){
			// The type value picks the struct: 3 for HW, 4 for SW, 5 for CM.
			if (type == 3){
				dump(data);
				
				frame = new SDK_FishEyeFrameHW();
				// The copy covers offset 8 to the end, so a 40-byte input gives a 32-byte payload
				// for G.BytesToObj to fill into the struct.
				byte[] soryData = new byte[data.length - 8];
				System.arraycopy(data, 8, soryData, 0, soryData.length);
				G.BytesToObj(frame, soryData);
			}else if (type == 4){
				dump(data);
				
				frame = new SDK_FishEyeFrameSW();
				
				byte[] soryData = new byte[data.length - 8];
				System.arraycopy(data, 8, soryData, 0, soryData.length);
				G.BytesToObj(frame, soryData);
			}else if (type == 5){
				dump(data);
				
				// For devices flagged here, frame stays null and no callback is made.
				if (!DeviceManager.getInstance().isDontDewarpDevice(devId)){
					frame = new SDK_FishEyeFrameCM();
					byte[] soryData = new byte[data.length - 8];
					System.arraycopy(data, 8, soryData, 0, soryData.length);
					G.BytesToObj(frame, soryData);
				}
			}
		}
		
		if (frame != null){
			int vMode = V_MODE_NORMAL;
			if (frame instanceof SDK_FishEyeFrameSW){
				SDK_FishEyeFrameSW fishFrame = (SDK_FishEyeFrameSW)frame;
				// A lens type of 3 gives SW_180, and 1 or 2 gives SW_360; any other value keeps
				// NORMAL, but the frame is still delivered.
				boolean is180 = (fishFrame.st_1_lensType == 3);
				
				if (is180){
					vMode = V_MODE_SW_180;
				}else{
					if (fishFrame.st_1_lensType == 1 || fishFrame.st_1_lensType == 2){
						vMode = V_MODE_SW_360;
					}else{
						vMode = V_MODE_NORMAL;
					}
				}
			}else if (frame instanceof SDK_FishEyeFrameHW){
				vMode = V_MODE_HW;
			}else if (frame instanceof SDK_FishEyeFrameCM){
				vMode = V_MODE_DISTORTION;
			}
			
			// A listener must already be set through getInstance or the setter before frames
			// arrive.
			if (frame != null)
				fishEyeCorrectLs.onFishFrame(frame, vMode);
		}
	}
	
	public void setOnFishEyeCorrectListener(OnFishEyeCorrectListener ls){
		this.fishEyeCorrectLs = ls;
	}
	
	public interface OnFishEyeCorrectListener{
		public void onFishFrame(SDK_FishEyeFrame frame, int vMode);
	}
}
