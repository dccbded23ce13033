/*
 * Captures microphone audio at 8000 Hz, 16-bit mono, and passes each 640-byte block (320 samples,
 * 40 ms) to the listener with the camera serial. run opens the recorder and reads while isStopped
 * is false. It releases the recorder when the loop ends or when the recorder fails to open.
 */
package vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * Reads the microphone while talking to a camera and hands every block of 16-bit mono PCM to the
 * listener together with the camera serial. The thread runs until stopRecord is called.
 */
class AudioRecordThread(private val serial: String) : Thread("AudioRecordThread") {

    /**
     * It starts true, so it must be set to false before start(), or run reads nothing. stopRecord
     * sets it back, and the loop ends after the current read.
     */
    @Volatile
    var isStopped = true

    var audioDataListener: Listener? = null

    private var audioRecord: AudioRecord? = null

    @SuppressLint("MissingPermission")
    override fun run() {
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // The internal buffer holds at least four blocks, that is 2560 bytes.
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_COMMUNICATION,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            maxOf(minSize, BLOCK_SIZE * 4)
        )
        audioRecord = record
        // A microphone that cannot be opened ends the thread without data.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            release()
            return
        }
        record.startRecording()
        val buffer = ByteArray(BLOCK_SIZE)
        while (!isStopped) {
            // One buffer is reused for every read, so a listener that keeps the data must copy it.
            // size is what read returned, which AudioRecord makes negative on an error.
            val size = record.read(buffer, 0, BLOCK_SIZE)
            audioDataListener?.onAudioData(size, serial, buffer)
        }
        release()
    }

    fun stopRecord() {
        isStopped = true
    }

    @Synchronized
    fun release() {
        isStopped = true
        audioRecord?.let {
            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
            it.release()
        }
        audioRecord = null
    }

    interface Listener {
        fun onAudioData(size: Int, serial: String, audioData: ByteArray)
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val BLOCK_SIZE = 640
    }
}
