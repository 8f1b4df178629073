/*
 * Drives the encode by filling each free codec input buffer from the file, then draining each
 * ready output buffer into the muxer, and stops once an output buffer's flags equal end of stream.
 * The muxer adds its track and starts only when the codec reports its output format. The codec,
 * muxer and stream are released in one finally block.
 */
package com.elrefen.trec.ioc;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Inject;

public class JellyBeanAacEncoder {
	
	/**
	 * Holds no fields, so each encodeFile call works only on its own locals.
	 */
	@Inject
    public JellyBeanAacEncoder() {
		
	}
	
	/**
	 * Encodes a raw 16-bit mono PCM file into an AAC track written to an MPEG-4 file,
	 * using {@link MediaCodec} and {@link MediaMuxer}.
	 */
	@SuppressLint({ "InlinedApi", "NewApi" })
	public void encodeFile(File inputFile, File outputFile, int sampleRate, int bitRate) throws IOException {
	    // Timestamp for the next queued input buffer.
	    long presentationTimeUs = 0;
	    // Track returned by addTrack once the output format arrives.
	    int outputTrackIdx = 0;
	    // Each dequeue waits at most 1 ms.
	    int TIMEOUT_US = 1000;
	    
	    int totalRead = 0;

	    int fileSize = (int) inputFile.length();

	    // Opened before the try but closed in its finally, so a failure creating the muxer or
	    // codec still closes it.
	    FileInputStream fin = new FileInputStream(inputFile);
	    MediaMuxer muxer = null;
	    MediaCodec codec = null;
	    try {
		muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
	    codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
	    MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, 1);
	    format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
	    format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
	    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	    codec.start();
	    ByteBuffer[] codecInputBuffers  = codec.getInputBuffers();
	    ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

	    MediaCodec.BufferInfo outBuffInfo = new MediaCodec.BufferInfo();
	    byte[] tempBuffer = new byte[64000];
	    boolean hasMoreData = true;
	    double percentComplete = 0;
	    // The outer loop ends only when the last dequeued output info's flags equal
	    // BUFFER_FLAG_END_OF_STREAM exactly.
	    do {
	        int inputBufIndex = 0;
	        // Keeps feeding until no input buffer frees up within the timeout (-1) or the file is
	        // exhausted.
	        while (inputBufIndex != -1 && hasMoreData) {
	            inputBufIndex = codec.dequeueInputBuffer(TIMEOUT_US);

	            if (inputBufIndex >= 0) {
	                ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];
	                dstBuf.clear();
	                
	                // clear() resets the limit to the buffer's capacity, so each read fills at
	                // most one whole input buffer.
	                int bytesRead = fin.read(tempBuffer, 0, dstBuf.limit());
	                if (bytesRead == -1) { // -1 implies EOS
	                    hasMoreData = false;
	                    // An empty buffer flagged END_OF_STREAM tells the codec no more input
	                    // follows, so it flushes and later marks its last output.
	                    codec.queueInputBuffer(inputBufIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
	                } else {
	                    totalRead += bytesRead;
	                    dstBuf.put(tempBuffer, 0, bytesRead);
	                    // The buffer is queued with the time reached before this read, so the
	                    // first buffer gets 0. The time then advances, e.g. 88200 bytes at 44100
	                    // Hz give 88200 × 1000000 / 2 / 44100 = 1000000 µs, computed in long.
	                    codec.queueInputBuffer(inputBufIndex, 0, bytesRead, presentationTimeUs, 0);
	                    // 2 bytes per 16-bit mono sample
	                    presentationTimeUs = totalRead * 1000000L / 2L / sampleRate;
	                }
	            }
	        }
	        // Drain audio
	        int outputBufIndex = 0;
	        // Drains until no output is ready within the timeout.
	        while (outputBufIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
	        	outputBufIndex = codec.dequeueOutputBuffer(outBuffInfo, TIMEOUT_US);                
	            if (outputBufIndex >= 0) {
	                ByteBuffer encodedData = codecOutputBuffers[outputBufIndex];
	                // Limits the buffer to the bytes outBuffInfo describes before handing it on.
	                encodedData.position(outBuffInfo.offset);
	                encodedData.limit(outBuffInfo.offset + outBuffInfo.size);    

	                if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 && outBuffInfo.size != 0) {
	                    // The codec config data was pulled out and fed to the muxer when we got
	                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
	                    codec.releaseOutputBuffer(outputBufIndex, false);
	                } else {
	                    muxer.writeSampleData(outputTrackIdx, codecOutputBuffers[outputBufIndex],
	                            outBuffInfo);
	                    codec.releaseOutputBuffer(outputBufIndex, false);
	                }
	            } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
	                Log.i("JellyBeanAacEncoder", "Output Format Changed :" + codec.getOutputFormat().toString());
	                // The track must be added before start(), and the muxer cannot be written to
	                // until this branch runs.
	                outputTrackIdx = muxer.addTrack(codec.getOutputFormat());
	                muxer.start();
	            } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
	                Log.i("JellyBeanAacEncoder", "Output Buffers Changed: shouldn't happen on an encode ");
	            } else if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
	                Log.i("JellyBeanAacEncoder", "Encoder Timed Out");                    
	            } else {
	                Log.i("JellyBeanAacEncoder", "Unkown return code from dequeueOutputBuffer " + outputBufIndex);                    
	            }
	        }
	        // For example, 32000 of 128000 bytes read gives 25.
	        percentComplete = Math.round(((float) totalRead / fileSize) * 100.0);
	        Log.i("JellyBeanAacEncoder", "Percent Complete " + (int) percentComplete + "%");
	    } while (outBuffInfo.flags != MediaCodec.BUFFER_FLAG_END_OF_STREAM);

	    muxer.stop();
	    codec.stop();
	    } finally {
	        if (codec != null) codec.release();
	        if (muxer != null) muxer.release();
	        fin.close();
	    }
	}

}
