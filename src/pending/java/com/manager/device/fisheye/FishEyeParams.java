/*
 * Holds the circle geometry (centre, radius, image size) and a FishEyeVidType taken from an SDK
 * fisheye frame, and checks whether a given SurfaceView subclass suits that type. The frame
 * constructor dispatches on the struct's runtime class to one of three init overloads. SW frames
 * map lens type and copy geometry, HW frames map the secene value and zero the geometry, and CM
 * frames set GENERAL_DISTORTION and the camera value. hasOffset tells callers whether the geometry
 * is usable, and equals compares type and geometry.
 */
package com.manager.device.fisheye;

import android.view.SurfaceView;

import com.lib.sdk.struct.SDK_FishEyeFrame;
import com.lib.sdk.struct.SDK_FishEyeFrameCM;
import com.lib.sdk.struct.SDK_FishEyeFrameHW;
import com.lib.sdk.struct.SDK_FishEyeFrameSW;
import com.vatics.dewarp.GL2JNIView;
import com.video.opengl.GLSurfaceView20;
import com.xmgl.vrsoft.VRSoftGLView;

public class FishEyeParams {
	public int xCenter;
	public int yCenter; 
	public int radius;
	public int imageWidth;
	public int imageHeight;
	/**
	 * Set only from CM frames; equals ignores it.
	 */
	public int cameraType;
	private FishEyeVidType vidType;
	
	/**
	 * Geometry starts at zero, so hasOffset is false until real values are given.
	 */
	public FishEyeParams(FishEyeVidType vidType){
		this.vidType = vidType;
		this.xCenter   = 0;
		this.yCenter   = 0;
		this.radius   = 0;
		this.imageWidth   = 0;
		this.imageHeight   = 0;
	}
	
	private void init(SDK_FishEyeFrameSW fishFrame){
		vidType = toVidType(fishFrame.st_1_lensType);
		if (vidType != FishEyeVidType.GENERAL_VIDEO){
			// All-or-nothing: if any of the five values is zero or negative, all five are zeroed,
			// e.g. a valid centre with radius 0 still ends up all 0.
			if (fishFrame.st_2_centerOffsetX > 0 && fishFrame.st_3_centerOffsetY > 0 &&
					fishFrame.st_4_radius > 0 && fishFrame.st_5_imageWidth > 0 &&
					fishFrame.st_6_imageHeight > 0){
				this.xCenter   = fishFrame.st_2_centerOffsetX;
				this.yCenter   = fishFrame.st_3_centerOffsetY;
				this.radius   = fishFrame.st_4_radius;
				this.imageWidth   = fishFrame.st_5_imageWidth;
				this.imageHeight   = fishFrame.st_6_imageHeight;
			}else{
				this.xCenter   = 0;
				this.yCenter   = 0;
				this.radius   = 0;
				this.imageWidth   = 0;
				this.imageHeight   = 0;
			}
		}else{
			this.xCenter   = 0;
			this.yCenter   = 0;
			this.radius   = 0;
			this.imageWidth   = 0;
			this.imageHeight   = 0;
		}
	}
	private void init(SDK_FishEyeFrameHW fishFrame){
		// HW frames provide no geometry here, so hasOffset is false for them.
		vidType = toVidTypeBySecene(fishFrame.st_0_secene);
		this.xCenter   = 0;
		this.yCenter   = 0;
		this.radius   = 0;
		this.imageWidth   = 0;
		this.imageHeight   = 0;
	}
	
	private void init(SDK_FishEyeFrameCM fishFrame){
		// Geometry fields keep their default 0.
		vidType = FishEyeVidType.GENERAL_DISTORTION;
		cameraType = fishFrame.st_0_camera;
	}
	
	/**
	 * A null frame or any other subclass matches no branch, leaving vidType null and every number
	 * 0.
	 */
	public FishEyeParams(SDK_FishEyeFrame frame){
		if (frame instanceof SDK_FishEyeFrameSW){
			init((SDK_FishEyeFrameSW)frame);
		}else if (frame instanceof SDK_FishEyeFrameHW){
			init((SDK_FishEyeFrameHW)frame);
		}else if (frame instanceof SDK_FishEyeFrameCM){
			init((SDK_FishEyeFrameCM)frame);
		}
	}
	
	/**
	 * Lens types 1 and 2 both give GENERAL_360VR and 3 gives GENERAL_180VR; 0 and any unlisted
	 * value give GENERAL_VIDEO.
	 */
	private static FishEyeVidType toVidType(int lensType){
		FishEyeVidType vidType = FishEyeVidType.GENERAL_VIDEO;
		
		switch(lensType){
		case 0 :{
			vidType =  FishEyeVidType.GENERAL_VIDEO;
			break;
		}
		case 1:{
			vidType =  FishEyeVidType.GENERAL_360VR;
			break;
		}
		case 2:{
			vidType =  FishEyeVidType.GENERAL_360VR;
			break;
		}
		case 3:{
			vidType =  FishEyeVidType.GENERAL_180VR;
			break;
		}
		}
		return vidType;
	}
	
	/**
	 * Only 12 maps to FISHEYE_360VR; every other value falls back to GENERAL_VIDEO.
	 */
	private static FishEyeVidType toVidTypeBySecene(int secene){
		FishEyeVidType vidType = FishEyeVidType.GENERAL_VIDEO;
		
		switch(secene){
		
		case 12:{
			vidType =  FishEyeVidType.FISHEYE_360VR;
			break;
		}
		
		}
		return vidType;
	}
	
	/**
	 * cameraType is not compared, so two CM-based params with different camera values are equal.
	 */
	public boolean equals(Object obj){
		if (obj == null)
			return false;
		
		FishEyeParams params = (FishEyeParams)obj;
		
		if (params.vidType == this.vidType && params.xCenter == this.xCenter&&
				params.yCenter == this.yCenter &&
				params.radius == this.radius &&
				params.imageWidth == this.imageWidth &&
				params.imageHeight == this.imageHeight){
			return true;
		}else{
			return false;
		}
	}
	
	public FishEyeVidType getVidType(){
		return vidType;
	}
	
	public boolean hasOffset(){
		if (xCenter > 0 && yCenter > 0 &&
				radius > 0 && imageWidth > 0 &&
				imageHeight > 0){
			return true;
		}else{
			return false;
		}
	}
	
	/** 
	 * 判斷界面是否有合適的surfaceview
	 * @param view
	 * @return
	 */
	public boolean isSurfaceViewMatched(SurfaceView view){
		new StringBuilder("vidType:").append(vidType).toString();
		if (view == null)
			return false;
		
		boolean isMatched = false;
		// GENERAL_VIDEO requires GLSurfaceView20, the GENERAL 180 and 360 types require
		// GL2JNIView, and GENERAL_DISTORTION requires VRSoftGLView.
		if (vidType == FishEyeVidType.GENERAL_VIDEO){
			if (view instanceof GLSurfaceView20){
				isMatched = true;
			}
		}else if (vidType == FishEyeVidType.GENERAL_180VR || vidType == FishEyeVidType.GENERAL_360VR){
			if (view instanceof GL2JNIView){
				isMatched = true;
			}
		}else if (vidType == FishEyeVidType.GENERAL_DISTORTION){
			if (view instanceof VRSoftGLView){
				isMatched = true;
			}
		}else{
			// Every other type, including FISHEYE_360VR and a null vidType, matches only
			// GL2JNIView.
			if (view instanceof GL2JNIView){
				isMatched = true;
			}
		}
		
		return isMatched;
	}
}
