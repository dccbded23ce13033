/*
 * Wraps an Android MediaCodec decoder for H.264 or H.265 frames, with up to 16 instances kept in a
 * static slot table addressed by index. A caller takes a slot from NewDecoder, then passes each
 * frame's int parameter array and bytes either to Decode, which copies decoded output into a byte
 * array, or to InputData, which renders output to a SurfaceTexture set with SetSurfacTexture.
 * Parameters are refreshed on every frame, and nothing is decoded until a key frame arrives. A
 * size change closes the codec, so the next frame restarts it at the new size. Each codec start
 * and close is reported to DecoderManaer, which limits how many may run.
 */
package com.lib.decoder;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

@SuppressLint("NewApi")
public class XMediaDec
{
	public static final int E_DEC_OK = 0;
	public static final int E_DEC_ERROR_START = -1;
	public static final int E_DEC_ERROR_GET_INPUT = -2;
	public static final int E_DEC_ERROR_INPUT = -3;
	public static final int E_DEC_ERROR_OUTPUT = -4;
	public static final int E_DEC_ERROR_INIT = -1000;

	static final String TAG = "DEC_LOG";
	static final int N_MAX_DECODER_SIZE = 16;
	/**
	 * Slot table shared by all callers; NewDecoder and DestoryDecoder lock on the array itself.
	 */
	static XMediaDec s_dec[] = new XMediaDec[N_MAX_DECODER_SIZE];
	private MediaCodec _dec = null;
	private ByteBuffer[] _inputBuffers = null;
	private ByteBuffer[] _outBuffers = null;
	private BufferInfo _outBufInfo = new BufferInfo();

	private int _nWidth = 0;
	private int _nHeight = 0;
	private SFrameInfo _frameInfo = new SFrameInfo();
	/**
	 * Gates decoding: RefreshParams returns -1 until a key frame sets this, and a full input queue
	 * or a closed codec clears it again.
	 */
	private boolean _bFoundIFrame = false;
	/**
	 * Reused across frames and only grown, so it can be longer than the last frame; pErr[4] holds
	 * the valid length.
	 */
	byte[] _pOutBuf = null;
	int _nDecType = -1;
	int _nDecFrameCount = 0;
	int _nFrameRate = 25;

	int _nColorFormat = 0;
	/**
	 * Zero means the codec's output format has not been read yet, which makes setDecResult read it
	 * on its next call.
	 */
	int _nKeyWidth = 0;
	int _nKeyHeight = 0;

	private SurfaceTexture _videoTexture = null;
	
	public static byte[] Decode(int nIndex, int[] pErr, int[] pFrameInfo, byte[] pInfoBuf)
	{
		// The index must come from NewDecoder.
		return s_dec[nIndex].Decode(pErr, pFrameInfo, pInfoBuf);
	}
	
	private int DequeueInputData(byte[] pInBuf) 
	{
		// Waits up to 0.4 s for a free input buffer.
		int inputBufIndex = _dec.dequeueInputBuffer(400000);
		if (inputBufIndex < 0)
		{
			// With no input buffer free, ready output is discarded and the key-frame flag is
			// cleared, so decoding resumes only at the next key frame.
			int outputBufIndex = _dec.dequeueOutputBuffer(_outBufInfo, 0);
			while (outputBufIndex >= 0)
			{
				_dec.releaseOutputBuffer(outputBufIndex, false);
				outputBufIndex = _dec.dequeueOutputBuffer(_outBufInfo, 0);
			}
			_bFoundIFrame = false;
			return E_DEC_ERROR_INPUT;
		}
		int nSize = pInBuf.length;
		ByteBuffer inBuffer = _inputBuffers[inputBufIndex];
		inBuffer.clear();
		inBuffer.put(pInBuf, 0, nSize);
		_nDecFrameCount++;
		_dec.queueInputBuffer(inputBufIndex, 0, nSize, 0, 0);
		return E_DEC_OK;
	}

	public static void DestoryDecoder(int nIndex) 
	{
		synchronized (s_dec)
		{
			if (nIndex > -1 && nIndex < N_MAX_DECODER_SIZE)
			{
				if (s_dec[nIndex] != null) 
				{
					s_dec[nIndex].CloseDec();
					s_dec[nIndex] = null;
				}
			}
		}
	}

	/**
	 * Tries each color format in turn, feeding the first frame until an output appears. Per
	 * format, a failed start yields -1001 and a failed output check -1004. Only the last format's
	 * result is returned.
	 */
	private int InitMediaDec(int[] pErr, byte[] pInfoBuf)
	{
		Surface surface = null;
		if (_videoTexture != null)
		{
			surface = new Surface(_videoTexture);
		}
		// -1 means no color format key is set; see StartDec.
		int nFmts[] = { 21, -1, 0x7F420888, 19 };
		int nRet = E_DEC_ERROR_START;
		for (int nIndex = 0; nIndex < nFmts.length; nIndex++)
		{
			nRet = E_DEC_ERROR_START;
			try
			{
				// 先启动
				if (StartDec(surface, _frameInfo.params[15], nFmts[nIndex]) < 0)
				{
					_bFoundIFrame = false;
					nRet = -1000 + E_DEC_ERROR_START;
					CloseDec();
					continue;
				}
				long time = System.currentTimeMillis();
				int nInCount = 0;

				// Within one second, the same frame is queued at most 25 times, and output is
				// polled for 10 ms on each pass.
				while (true)
				{
					// 超时则放弃当前颜色格式
					if (System.currentTimeMillis() - time >= 1000)
					{
						break;
					}
					nRet = E_DEC_OK;
					if (nInCount < 25)
					{
						nRet = E_DEC_ERROR_INPUT;
						int nInIndex = _dec.dequeueInputBuffer(0);
						int h264Size = pInfoBuf.length;

						if (nInIndex >= 0)
						{
							ByteBuffer inBuf = _inputBuffers[nInIndex];
							inBuf.clear();
							inBuf.put(pInfoBuf, 0, h264Size);
							_nDecFrameCount++;
							_dec.queueInputBuffer(nInIndex, 0, h264Size, 200000, 0);

							nInCount++;
						}
					}
					// 验证输出
					nRet = E_DEC_ERROR_OUTPUT;
					int nOutIndex = _dec.dequeueOutputBuffer(_outBufInfo, 10000);
					if (nOutIndex >= 0)
					{
						if (pErr != null)
						{
							// With pErr present, the output must also be copied out successfully;
							// InputData passes null, so any output counts.
							if (setDecResult(pErr, _dec.getOutputBuffer(nOutIndex)) > 0)
							{
								nRet = E_DEC_OK;
							}
						}
						else
						{
							nRet = E_DEC_OK;
						}
						// 拿到第一个输出后不再等待
						break;
					}
					else
					{
						Thread.sleep(1);
					}
				}
				if (nRet == E_DEC_OK)
				{
					return nRet;
				}
				CloseDec();
			}
			catch (Exception e)
			{
				String string = e.toString();
				_bFoundIFrame = false;
				CloseDec();
			}
			// The Surface is shared by all attempts, so it is released only after the last one
			// fails.
			if (surface != null && nIndex == nFmts.length - 1)
			{
				surface.release();
			}
			if (nRet != E_DEC_OK)
			{
				nRet += -1000;
			}
		}
		return nRet;
	}

	public static int NewDecoder() 
	{
		int nRet = -1;
		synchronized (s_dec)
		{
			// Refuses a slot while DecoderManaer reports hardware decoding off or at its cap, as
			// well as when all slots are taken.
			if (!DecoderManaer.IsEnableHDec())
			{
				return nRet;
			}
			for (int i = 0; i < N_MAX_DECODER_SIZE; i++)
			{
				if (s_dec[i] == null)
				{
					s_dec[i] = new XMediaDec();
					nRet = i;
					break;
				}
			}
		}
		return nRet;
	}

	private int RefreshParams(int[] pInfoBuf)
	{
		// The caller's array must hold at least params.length entries.
		System.arraycopy(pInfoBuf, 0, _frameInfo.params, 0, _frameInfo.params.length);
		// 9:宽 10:高 1:帧类型 2:帧子类型 11:帧率
		if (_frameInfo.params[9] > 0 && _frameInfo.params[10] > 0
				&& _frameInfo.params[1] == 1
				&& _frameInfo.params[2] == 0)
		{

			// For example, a 1280x720 decoder receiving a 1920x1080 key frame closes its codec
			// here. The next call then rebuilds it through InitMediaDec.
			if (_nWidth != _frameInfo.params[9]
					|| _nHeight != _frameInfo.params[10])
			{
				CloseDec();
				this._nWidth = _frameInfo.params[9];
				this._nHeight = _frameInfo.params[10];
			}
			if (_frameInfo.params[11] > 0)
			{
				_nFrameRate = _frameInfo.params[11];
			}
			_bFoundIFrame = true;
		}
		if (!_bFoundIFrame)
		{
			return -1;
		}
		return 0;
	}
	private int StartDec(Surface surface, int nEncCodeType, int nColorFmt) throws IOException
	{
		// 2:H264 3:H265
		String mime = "";
		if (nEncCodeType == 2)
		{
			mime = "video/avc";
		}
		else if (nEncCodeType == 3)
		{
			mime = "video/hevc";
		}
		MediaFormat format = MediaFormat.createVideoFormat(mime, _nWidth, _nHeight);
		// Sets _dec before the null check, so CloseDec can release it on later failures.
		if ((_dec = MediaCodec.createDecoderByType(mime)) == null)
		{
			return -1;
		}
		if (nColorFmt != -1) 
		{
			format.setInteger(MediaFormat.KEY_COLOR_FORMAT, nColorFmt);
		}
		_dec.getName();

		format.setInteger(MediaFormat.KEY_FRAME_RATE, _nFrameRate);

		// 返回的是解码后的数据
		_dec.configure(format, surface, null, 0);

		_dec.start();

		_inputBuffers = _dec.getInputBuffers();
		_outBuffers = _dec.getOutputBuffers();
		_outBufInfo = new BufferInfo();
		_nDecType = nEncCodeType;
		// Registration happens only after start succeeds. A second registration of the same
		// instance is ignored.
		DecoderManaer.AddHDec(this);
		return 0;
	}

	public void CloseDec() 
	{
		// A closed decoder is not unregistered again, so repeated calls are harmless.
		if (_dec == null)
		{
			return;
		}
		try
		{
			_inputBuffers = null;
			_outBuffers = null;
			_outBufInfo = null;
			_dec.flush();
			_dec.stop();
			_dec.release();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		_dec = null;
		_bFoundIFrame = false;
		_nKeyHeight = _nKeyWidth = 0;
		// Frees this instance's place in the DecoderManaer count, letting IsEnableHDec allow
		// another decoder.
		DecoderManaer.ReleaseHDec(this);
	}

	/**
	 * Renders each available output to the Surface instead of copying it. It returns 0, a
	 * RefreshParams or InitMediaDec error, or E_DEC_ERROR_INPUT.
	 */
	public int InputData(int[] pInfoBuf, byte[] pInBuf)
	{
		int nRet = RefreshParams(pInfoBuf);
		if (nRet != 0)
		{
			return nRet;
		}
		if (_dec == null)
		{
			nRet = InitMediaDec(null, pInBuf);
			if (nRet != E_DEC_OK)
			{
				return nRet;
			}
		}

		try
		{
			nRet = DequeueInputData(pInBuf);
			if (nRet != 0)
			{
				return nRet;
			}
			// 释放所有数据
			int nOutIndex = _dec.dequeueOutputBuffer(_outBufInfo, 20000);

			while (nOutIndex >= 0)
			{
				_dec.releaseOutputBuffer(nOutIndex, true);
				nOutIndex = _dec.dequeueOutputBuffer(_outBufInfo, 0L);
			}
			return 0;
		}
		catch (Exception e)
		{
			return E_DEC_ERROR_INPUT;
		}
	}

	public void PrintfDecInfo()
	{
		int numCodecs = MediaCodecList.getCodecCount();
		/**
		 * 用来查找AVC编码器
		 */
		MediaCodecInfo codecInfo = null;
		// Stops at the first encoder that lists video/avc.
		for (int i = 0; i < numCodecs && codecInfo == null; i++)
		{
			MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
			if (!info.isEncoder())
			{
				continue; // skipping decoder
			}
			String[] types = info.getSupportedTypes();
			boolean found = false;
			for (int j = 0; j < types.length && !found; j++)
			{
				if (types[j].equals("video/avc"))
				{
					System.out.println("found");
					found = true;
				}
			}
			if (!found)
				continue;
			codecInfo = info;
		}
		
		String name = codecInfo.getName();

		MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
		int[] formats = capabilities.colorFormats;
		int formatsLen = formats.length;
		
		
		String formatStr = Arrays.toString(formats);
		for (int i = 0; i < capabilities.colorFormats.length; i++)
		{
			int colorFormat = capabilities.colorFormats[i];
		}
	}

	public int setDecResult(int[] pErr, ByteBuffer outInfo)
	{
		int nLen = 0;
		if (outInfo == null)
		{
			return nLen;
		}
		// Runs once per codec start, since CloseDec resets _nKeyWidth.
		if (_nKeyWidth == 0)
		{
			MediaFormat mediaFormat = _dec.getOutputFormat();
			int format = mediaFormat.getInteger("color-format");
			_nColorFormat = -1;
			// Maps the codec's color format to this class's code: 19 becomes 1, 21 and 0x7F420888
			// become 0, and others -1.
			switch (format)
			{
				case 19:
					_nColorFormat = 1;
					break;
				case 21:
				case 0x7F420888:
					_nColorFormat = 0;
					break;
				default:
					break;
			}
			_nKeyWidth = mediaFormat.getInteger("width");
			_nKeyHeight = mediaFormat.getInteger("height");
			String str = String.format("ColorFormate:%d; KeyWidth/Height(%d,%d)", format, this._nKeyWidth, this._nKeyHeight);
			if (_nColorFormat == -1)
			{
				return _nColorFormat;
			}
		}
		nLen = outInfo.remaining();
		if (nLen <= 0)
		{
			return -2;
		}
		if (_pOutBuf == null || nLen > _pOutBuf.length)
		{
			_pOutBuf = new byte[nLen];
		}
		outInfo.get(_pOutBuf, 0, nLen);
		// pErr slots 1 and 2 hold the stream size, 3 the color code, 4 the byte count, and 5 and 6
		// the size reported by the codec.
		pErr[1] = _nWidth;
		pErr[2] = _nHeight;
		pErr[3] = _nColorFormat;
		pErr[4] = nLen;
		pErr[5] = _nKeyWidth;
		pErr[6] = _nKeyHeight;
		return nLen;
	}

	/**
	 * 解码一帧数据，pErr[0] 返回结果码，成功时返回解码后的数据，否则返回 null
	 */
	public byte[] Decode(int[] pErr, int[] pInfoBuf, byte[] pInBuf)
	{
		pErr[0] = RefreshParams(pInfoBuf);
		if (pErr[0] != 0)
		{
			return null;
		}
		if (_dec == null)
		{
			// On a fresh codec, the first frame doubles as the probe input, and its output, copied
			// by setDecResult, is returned.
			pErr[0] = InitMediaDec(pErr, pInBuf);
			if (pErr[0] == E_DEC_OK)
			{
				return _pOutBuf;
			}
			return null;
		}
		try
		{
			pErr[0] = DequeueInputData(pInBuf);
			if (pErr[0] != 0)
			{
				return null;
			}
			pErr[0] = 0;
			// Waits up to 3 s for a decoded frame; if none arrives, it returns null with pErr[0]
			// still 0.
			int nOutIndex = _dec.dequeueOutputBuffer(_outBufInfo, 3000000);
			if (nOutIndex >= 0) // 需要弄清楚是否 > 0
			{
				byte[] pOutBuf = null;
				int nResult = setDecResult(pErr, _dec.getOutputBuffer(nOutIndex));
				if (nResult > 0)
				{
					pOutBuf = _pOutBuf;
				}
				// The codec buffer is returned after copying, since _pOutBuf holds the data.
				_dec.releaseOutputBuffer(nOutIndex, false);
				return pOutBuf;
			}
		}
		catch (Exception e)
		{
			return null;
		}
		return null;
	}

	private boolean isColorFormatSupported(int colorFormat, MediaCodecInfo.CodecCapabilities caps)
	{
		for (int c : caps.colorFormats)
		{
			if (c == colorFormat)
			{
				return true;
			}
		}
		return false;
	}

	private void showSupportedColorFormat(MediaCodecInfo.CodecCapabilities caps)
	{
		for (int c : caps.colorFormats)
		{
		}
	}

	public int GetHeight()
	{
		return _nHeight;
	}
	public int GetWidth() 
	{
		return _nWidth;
	}
	/**
	 * Must be set before the codec is created, because InitMediaDec wraps it in the Surface the
	 * codec is configured with.
	 */
	public void SetSurfacTexture(SurfaceTexture surface) 
	{
		_videoTexture = surface;
	}

}
