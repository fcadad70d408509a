/*
 * Shows a camera's live preview: a SurfaceView that decodes video frames pulled from the camera's
 * preview client with a MediaCodec that renders straight onto its own surface, and plays the
 * camera's audio frames through an AudioTrack. start() stores the camera, runs one-time setup, and
 * creates the decode thread, but starts it only when the surface exists and the decoder could be
 * configured; otherwise surfaceCreated starts it later. The decode thread asks the UI handler to
 * resize the view whenever its width changes and fetches no frames until that resize is done.
 * Audio frames are queued and written only after the first video frame has been rendered. stop(),
 * also run from surfaceDestroyed, joins both threads and clears hasInit, so the next start sets
 * everything up again.
 */
package com.obdavex.summon.ExtendComponent;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.obdavex.summon.SDKAPI.PreviewStream;
import com.obdavex.summon.Tool.ScaleTool;
import com.obdavex.summon.camera.MyCamera;
import com.obdavex.summon.global.App.GlobalInfo;
import com.obdavex.summon.log.WriteLogToDevice;
import com.icatch.wificam.customer.ICatchWificamPreview;
import com.icatch.wificam.customer.exception.IchAudioStreamClosedException;
import com.icatch.wificam.customer.exception.IchBufferTooSmallException;
import com.icatch.wificam.customer.exception.IchCameraModeException;
import com.icatch.wificam.customer.exception.IchInvalidArgumentException;
import com.icatch.wificam.customer.exception.IchInvalidSessionException;
import com.icatch.wificam.customer.exception.IchSocketException;
import com.icatch.wificam.customer.exception.IchStreamNotRunningException;
import com.icatch.wificam.customer.exception.IchTryAgainException;
import com.icatch.wificam.customer.type.ICatchAudioFormat;
import com.icatch.wificam.customer.type.ICatchFrameBuffer;
import com.icatch.wificam.customer.type.ICatchVideoFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;

public class PreviewH264 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null before start and after stop; start creates it, and either start or surfaceCreated
     * starts it.
     */
    private H264DecodeThread mySurfaceViewThread;
    private PreviewStream previewStream = PreviewStream.getInstance();
    /**
     * Assigned in setFormat from the camera's preview client; the decode thread reads its video
     * frames from it.
     */
    public ICatchWificamPreview icatchMedia;
    private SurfaceHolder holder;

    private int myWidth;
    private View parent;
    private Handler handler;
    private MediaCodec decoder;
    private boolean hasSurface = false;
    private boolean hasInit = false;
    /**
     * 1920 * 1920 = 3,686,400 bytes, the size of the single array the decode thread reuses for
     * every video frame.
     */
    private int BUFFER_LENGTH = 1920 * 1920;
    /**
     * Zero makes both dequeue calls return at once instead of blocking; when no input buffer is
     * free, the fetched frame is not queued and the loop moves on to the next frame.
     */
    private int timeout = 0;
    public final int ADJUST_LAYOUT_H264 = 1;
    public final int test_message = 2;
    /**
     * Volatile because the UI handler sets it and the decode thread polls it.
     */
    private volatile boolean adjustLayoutH264Complete = false;
    /**
     * Captured in initH264; the audio thread reads its format and frames from it.
     */
    private ICatchWificamPreview previewStreamControl;

    private AudioTrack audioTrack;
    private AudioThread audioThread;
    /**
     * Created in initH264 and used only by the audio thread; audioPlayFlag is set by the decode
     * thread once a frame has been rendered.
     */
    Queue<ICatchFrameBuffer> audioQueue;
    boolean audioPlayFlag;
    private MyCamera mCamera;

    /**
     * Registering this view as the holder's callback lets surface creation and destruction drive
     * hasSurface and the start and stop of the threads.
     */
    public PreviewH264(Context context, AttributeSet attrs) {
        super(context, attrs);
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "call PreviewH264()");
        Log.d("1111", "call PreviewH264()");
        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * Needs mCamera to be set first, because it reads the preview client from it. The no-argument
     * Handler binds to the looper of the calling thread, so start must run on a thread that has
     * one, and the layout work then runs on that thread.
     */
    private void initH264() {
        audioQueue = new LinkedList<ICatchFrameBuffer>();
        audioPlayFlag = false;
        hasInit = true;
        previewStreamControl = mCamera.getPreviewStreamClient();
        parent = (View) getParent();
        myWidth = 0;
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case ADJUST_LAYOUT_H264:
                        // Sizes the view from the parent's current size, using the parent captured
                        // in initH264.
                        setSurfaceViewArea(parent.getWidth(),parent.getHeight());
                        // Raising the flag only after the resize lets the decode loop go on to
                        // fetch frames.
                        adjustLayoutH264Complete = true;
                        WriteLogToDevice.writeLog("[Normal] -- Preview: ", "end message ADJUST_LAYOUT_H264");
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void start(MyCamera mCamera) {
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "start preview");
        this.mCamera = mCamera;
        // True on the first start and after any stop, so the queue, handler and preview client are
        // all renewed.
        if (!hasInit) {
            initH264();
        }
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "start preview mySurfaceViewThread="+mySurfaceViewThread);
        // An existing thread is kept as it is; a second start while one exists creates nothing
        // new.
        if (mySurfaceViewThread == null) {
            mySurfaceViewThread = new H264DecodeThread();
            WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "hasSurface ="+hasSurface);
            Log.d("1111", "PreviewH264: hasSurface ="+hasSurface);
            // With no surface yet, the thread stays created but unstarted until surfaceCreated
            // starts it.
            if (hasSurface && setFormat()) {
                mySurfaceViewThread.start();
            }
        }
        // Audio runs only when the stream reports audio support and global output is not
        // forbidden, with at most one audio thread.
        if (previewStream.supportAudio(mCamera.getPreviewStreamClient()) && !GlobalInfo.forbidAudioOutput) {
            if (audioThread == null) {
                audioThread =new AudioThread();
                audioThread.start();
            }
        }
    }
    /**
     * Blocks the caller until each thread's loop ends and it has released its decoder or
     * AudioTrack; it always returns true.
     */
    public boolean stop() {
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "stop preview");
        if (mySurfaceViewThread != null) {
            mySurfaceViewThread.requestExitAndWait();
            mySurfaceViewThread = null;
        }
        if (audioThread != null) {
            audioThread.requestExitAndWait();
            audioThread = null;
        }
        // Forces initH264 to run again on the next start.
        hasInit = false;
        return true;
    }

    /**
     * Starts a thread that start created while there was no surface, configuring the decoder
     * against the new surface first.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "surfaceCreated hasSurface ="+hasSurface);
        Log.d("1111", "PreviewH264: surfaceCreated hasSurface ="+hasSurface);
        hasSurface = true;
        if (mySurfaceViewThread != null) {
            if (!mySurfaceViewThread.isAlive() && setFormat()) {
                mySurfaceViewThread.start();
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder)  {
        WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", " surfaceDestroyed hasSurface ="+hasSurface);
        Log.d("1111", "PreviewH264: surfaceDestroyed hasSurface ="+hasSurface);
        // The decoder renders into this surface, so both threads are stopped before the surface
        // goes away.
        hasSurface = false;
        stop();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    /**
     * Pulls frames from icatchMedia, feeds them to the decoder and renders its output, until done
     * is set, the stream ends or a fetch fails.
     */
    private class H264DecodeThread extends Thread {
        private MediaCodec.BufferInfo info;
        private volatile boolean done = false;

        H264DecodeThread() {
            done = false;
        }

        @Override
        public void run() {
            // Cleared so that the loop waits for a layout pass before it decodes anything.
            adjustLayoutH264Complete = false;
            WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "h264 run for gettting surface image");
            ByteBuffer[] inputBuffers = decoder.getInputBuffers();
            info = new MediaCodec.BufferInfo();
            byte [] mPixel = new byte[BUFFER_LENGTH];
            ICatchFrameBuffer frameBuffer = new ICatchFrameBuffer();
            frameBuffer.setBuffer(mPixel);
            while (!done) {
                // For example, on the first pass myWidth is 0 and getWidth() is 1080, so myWidth
                // becomes 1080, a resize message is posted, and the loop spins until the handler
                // raises the flag.
                if (myWidth != getWidth() && getWidth() > 0) {
                    adjustLayoutH264Complete = false;
                    myWidth = getWidth();
                    handler.obtainMessage(ADJUST_LAYOUT_H264).sendToTarget();
                }
                if (!adjustLayoutH264Complete) {
                    continue;
                }
                try {
                    // IchTryAgainException only retries; any other exception leaves the loop,
                    // which still stops and releases the decoder.
                    if (!icatchMedia.getNextVideoFrame(frameBuffer)) {
                        WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "h264 could not get buffer");
                        continue;
                    }
                }catch (IchTryAgainException ex){
                    ex.printStackTrace();
                    continue;
                }catch (Exception ex){
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextVideoFrame Exception");
                    ex.printStackTrace();
                    break;
                }
                if(frameBuffer.getFrameSize()<=0 || frameBuffer == null){
                    continue;
                }
                int inIndex = decoder.dequeueInputBuffer(timeout);
                if (inIndex >= 0) {
                    int sampleSize = frameBuffer.getFrameSize();
                    // The presentation time is treated as seconds and turned into microseconds, so
                    // 1.5 becomes 1,500,000.
                    long pts = (long) (frameBuffer.getPresentationTime() * 1000.0 * 1000.0);
                    ByteBuffer buffer = inputBuffers[inIndex];
                    // Empties the input buffer so that the frame's sampleSize bytes are written
                    // from position zero.
                    buffer.clear();
                    buffer.rewind();
                    buffer.put(frameBuffer.getBuffer(), 0, sampleSize);
                    decoder.queueInputBuffer(inIndex, 0, sampleSize, pts, 0);
                }
                // Each pass tries to drain at most one output buffer, whether or not an input was
                // queued.
                dequeueAndRenderOutputBuffer(timeout);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
            // The thread releases its own decoder; the next setFormat call creates a new one.
            decoder.stop();
            decoder.release();
            WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "stop video thread");
        }
        /**
         * A negative index from dequeueOutputBuffer returns false and renders nothing; a valid
         * index is released with render set to true, which draws the frame onto the configured
         * surface.
         */
        public boolean dequeueAndRenderOutputBuffer(int outtime) {
            int outIndex = decoder.dequeueOutputBuffer(info, outtime);
            boolean result = false;
            if (outIndex >= 0) {
                decoder.releaseOutputBuffer(outIndex,true);
                // The first rendered frame opens the audio gate.
                if(!audioPlayFlag){
                    audioPlayFlag=true;
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "ok show image!.....................");
                }
                result = true;
            }
            return result;
        }
        /**
         * The loop sees done only at its next check, so join also waits for any frame fetch that
         * is in progress to return.
         */
        public void requestExitAndWait() {
            done = true;
            try {
                join();
            } catch (InterruptedException ex) {}
        }
    }

    private class AudioThread extends Thread {
        private volatile boolean done = false;
        public void run() {
            WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "start running AudioThread");
            ICatchAudioFormat audioFormat = previewStream.getAudioFormat(previewStreamControl);
            // Two channels map to stereo and anything else to mono, and 16 sample bits map to PCM
            // 16-bit and anything else to 8-bit; for example, 16000 Hz, one channel and 16 bits
            // give a mono 16-bit track sized by the minimum buffer.
            int bufferSize = AudioTrack.getMinBufferSize(
                    audioFormat.getFrequency(),
                    audioFormat.getNChannels() == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO,
                    audioFormat.getSampleBits() == 16 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, audioFormat.getFrequency(),
                    audioFormat.getNChannels() == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO,
                    audioFormat.getSampleBits() == 16 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT, bufferSize,
                    AudioTrack.MODE_STREAM);
            audioTrack.play();
            while (!done) {
                // A new 51,200-byte buffer is made for each frame because the queue holds on to
                // earlier ones.
                ICatchFrameBuffer icatchBuffer = new ICatchFrameBuffer(200 * 256);
                byte[] audioBuffer = new byte[200 * 256];
                icatchBuffer.setBuffer(audioBuffer);
                boolean ret = false;
                try {
                    ret = previewStreamControl.getNextAudioFrame(icatchBuffer);
                } catch (IchSocketException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", " getNextAudioFrame IchSocketException");
                    e.printStackTrace();
                    break;
                } catch (IchBufferTooSmallException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchBufferTooSmallException");
                    e.printStackTrace();
                    break;
                } catch (IchCameraModeException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchCameraModeException");
                    e.printStackTrace();
                    break;
                } catch (IchInvalidSessionException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchInvalidSessionException");
                    e.printStackTrace();
                    break;
                } catch (IchTryAgainException e){
                    e.printStackTrace();
                } catch (IchStreamNotRunningException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchStreamNotRunningException");
                    e.printStackTrace();
                    break;
                } catch (IchInvalidArgumentException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchInvalidArgumentException");
                    e.printStackTrace();
                    break;
                } catch (IchAudioStreamClosedException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "getNextAudioFrame IchAudioStreamClosedException");
                    e.printStackTrace();
                    break;
                }
                if (!ret) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "failed to getNextAudioFrame!");
                    continue;
                }
                // When more than 100 frames are waiting, the oldest is dropped before the new one
                // is added, so the queue holds at most 101 frames.
                if (audioQueue.size() > 100) {
                    audioQueue.poll();
                }
                audioQueue.offer(icatchBuffer);
                // Once playing, each new frame causes one write of the oldest frame, so the
                // backlog built up before the first video frame stays as constant delay.
                if (audioPlayFlag) {
                    ICatchFrameBuffer frame = audioQueue.poll();
                    audioTrack.write(frame.getBuffer(), 0, frame.getFrameSize());
                }
            }
            // Reached when done is set or on any fetch error that breaks the loop.
            audioTrack.stop();
            audioTrack.release();
            WriteLogToDevice.writeLog("[Normal] -- PreviewH264: ", "stop audio thread");
        }
        public void requestExitAndWait() {
            done = true;
            try {
                join();
            } catch (InterruptedException ex) {}
        }
    }
    /**
     * Does nothing unless both frame dimensions are positive. The layout params are cast to
     * RelativeLayout.LayoutParams, so the parent must be a RelativeLayout.
     */
    public void setSurfaceViewArea(int mWidth , int mHeight){
        int frmW = previewStream.getVideoWidth(mCamera.getPreviewStreamClient());
        int frmH = previewStream.getVideoHeight(mCamera.getPreviewStreamClient());
        if(frmH > 0 && frmW > 0){
            Rect drawFrameRect = ScaleTool.getScaledPosition(frmW, frmH, mWidth, mHeight);
            RelativeLayout.LayoutParams surfaceViewLayoutParams =(RelativeLayout.LayoutParams)getLayoutParams();
            // Left and top are reused as right and bottom, which gives equal margins on opposite
            // sides.
            surfaceViewLayoutParams.setMargins(drawFrameRect.left, drawFrameRect.top, drawFrameRect.left, drawFrameRect.top);
            setLayoutParams(surfaceViewLayoutParams);
        }
    }
    /**
     * Returns false, leaving the decode thread unstarted, when the camera gives no video format.
     */
    private boolean setFormat() {
        // Refreshed from the camera on each call, so the decode thread reads from the camera's
        // current client.
        icatchMedia = mCamera.getPreviewStreamClient();
        ICatchVideoFormat videoFormat = null;
        try {
            WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "start videoFormat");
            videoFormat = icatchMedia.getVideoFormat();
            WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "end videoFormat");
        } catch (IchSocketException e1) {
            WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "h264 IchSocketException");
            e1.printStackTrace();
        } catch (IchCameraModeException e1) {
            WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "h264 IchCameraModeException");
            e1.printStackTrace();
        } catch (IchInvalidSessionException e1) {
            WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "h264 IchInvalidSessionException");
            e1.printStackTrace();
        } catch (IchStreamNotRunningException e1) {
            WriteLogToDevice.writeLog("[Error] -- PreviewH264: ", "h264 IchStreamNotRunningException");
            e1.printStackTrace();
        }
        if (videoFormat == null) {
            return false;
        }
        WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "create  MediaFormat");
        int w = videoFormat.getVideoW();
        int h = videoFormat.getVideoH();
        String type = videoFormat.getMineType();
        WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "create  MediaFormat w=" + w + " h=" + h + " type =" + type);
        MediaFormat format = MediaFormat.createVideoFormat(type, w, h);
        WriteLogToDevice.writeLog("[normal] -- PreviewH264: ", "create  MediaFormat ----a format=" + format);
        // For H.264, MediaCodec expects csd-0 and csd-1 to hold the SPS and PPS; each is wrapped
        // using the size the camera reports.
        format.setByteBuffer("csd-0", ByteBuffer.wrap(videoFormat.getCsd_0(), 0, videoFormat.getCsd_0_size()));
        format.setByteBuffer("csd-1", ByteBuffer.wrap(videoFormat.getCsd_1(), 0, videoFormat.getCsd_1_size()));
        format.setInteger("durationUs", videoFormat.getDurationUs());
        format.setInteger("max-input-size", videoFormat.getMaxInputSize());
        decoder = null;
        try {
            decoder = MediaCodec.createDecoderByType(type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Configuring with the holder's surface makes releaseOutputBuffer draw onto this view;
        // callers check hasSurface before calling.
        decoder.configure(format, holder.getSurface(), null, 0);
        decoder.start();
        return true;
    }
    private H264Listener listener;
    public void setH264Listener(H264Listener h264Listener){
        this.listener = h264Listener;
    }
    /**
     * x1 and y1 hold the press point, and x2 and y2 hold the latest move point.
     */
    float x1 = 0;
    float y1 = 0;
    float x2 = 0;
    float y2 = 0;

    /**
     * Gets the raw action and the drag offset in whole pixels.
     */
    public interface H264Listener{
        void onMoveChanged(int action,int moveX,int moveY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            //记录一下点击的位置
            x1 = event.getX();
            y1 = event.getY();
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE){
            x2 = event.getX();
            y2 = event.getY();
        }
        if(listener != null){
            listener.onMoveChanged(event.getAction(), (int) (x2 - x1),(int) (y2 - y1));
        }
        // The event is still passed to the SurfaceView's own handling, and its result is returned.
        return super.onTouchEvent(event);
    }
}
