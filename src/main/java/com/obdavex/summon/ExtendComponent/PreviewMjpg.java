/*
 * Shows a camera's live preview on a SurfaceView. start reads the frame size, allocates a pixel
 * buffer and a bitmap, and runs a video thread. That thread pulls frames from the preview stream
 * client into the buffer, copies them into the bitmap and draws them scaled onto the surface. An
 * optional audio thread plays audio frames through an AudioTrack. The video thread runs only once
 * a surface exists, and surfaceDestroyed calls stop, which joins both threads before recycling the
 * bitmap. Touch events go to an MjpgListener as offsets from the last touch-down.
 */
package com.obdavex.summon.ExtendComponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obdavex.summon.SDKAPI.PreviewStream;
import com.obdavex.summon.Tool.ScaleTool;
import com.obdavex.summon.camera.MyCamera;
import com.obdavex.summon.function.CameraSlotSQLite;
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
import com.icatch.wificam.customer.exception.IchVideoStreamClosedException;
import com.icatch.wificam.customer.type.ICatchAudioFormat;
import com.icatch.wificam.customer.type.ICatchFrameBuffer;

import java.nio.ByteBuffer;

public class PreviewMjpg extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Singleton used to query the frame size, audio support and audio format of the camera's
     * stream client.
     */
    private PreviewStream previewStream = PreviewStream.getInstance();
    private SurfaceHolder holder;
    private  AudioThread audioThread;
    private  VideoThread mySurfaceViewThread;
    public  ICatchWificamPreview icatchMedia;

    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; start reads it to decide whether the
     * video thread can run at once or must wait for surfaceCreated.
     */
    private boolean hasSurface = false;
    private Bitmap videoFrameBitmap;
    /**
     * True from init until stop, so repeated start calls without a stop keep the current buffers
     * and frame size.
     */
    private boolean hasInit = false;
    private Rect drawFrameRect;

    private int frameWidth;
    private int frameHeight;
    /**
     * One frame at four bytes per pixel; bmpBuf wraps this same array, and the video thread hands
     * it to its frame buffer with setBuffer.
     */
    private byte[] pixelBuf;
    private ByteBuffer bmpBuf;

    /**
     * Taken from the camera in init; both threads read their frames from it.
     */
    private ICatchWificamPreview previewStreamControl;

    private AudioTrack audioTrack;

    private MjpgListener listener;

    private MyCamera mCamera;

    /**
     * colA and colB are the horizontal and vertical offsets, truncated to int pixels, between the
     * last ACTION_DOWN point and the last ACTION_MOVE point.
     */
    public interface MjpgListener{
        void onMoveChanged(int event,int colA,int colB);
    }

    public void setMjpgListener(MjpgListener mjpgListener){
        listener = mjpgListener;
    }

    /**
     * Registers this view for its own surface callbacks, so the video thread's start and stop
     * follow the surface's lifetime; the surface is asked for a 32-bit RGBA format.
     */
    public PreviewMjpg(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "call PreviewMjpg()");
        Log.d("1111","call PreviewMjpg()");

        holder = this.getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Needs mCamera to be set first. For a 640 by 480 stream, pixelBuf gets 640*480*4 = 1,228,800
     * bytes, one ARGB_8888 pixel per four bytes. The bitmap is only made when null; since stop
     * nulls it, each start after a stop gets a bitmap of the current size.
     */
    private void init(){
        frameWidth = previewStream.getVideoWidth(mCamera.getPreviewStreamClient());
        frameHeight = previewStream.getVideoHeight(mCamera.getPreviewStreamClient());
        pixelBuf = new byte[frameWidth*frameHeight*4];
        bmpBuf = ByteBuffer.wrap(pixelBuf);

        if(videoFrameBitmap == null) {
            videoFrameBitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        }

        drawFrameRect = new Rect(0,0,frameWidth,frameHeight);

        hasInit = true;
        // Set before either thread exists, because start calls init before it creates them.
        previewStreamControl = mCamera.getPreviewStreamClient();
    }

    /**
     * Starts nothing twice: init runs only when hasInit is false, and an existing video or audio
     * thread is kept rather than replaced.
     */
    public void start(MyCamera camera){

        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "start preview   hasInit =" + hasInit);
        mCamera = camera;

        if(hasInit==false){
            init();
        }

        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "start preview mySurfaceViewThread=" + mySurfaceViewThread);
        if(mySurfaceViewThread == null) {
            mySurfaceViewThread = new VideoThread();
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "hasSurface =" + hasSurface);
            Log.d("1111","PreviewMjpg: hasSurface =" + hasSurface);
            // With no surface yet the thread is created but left unstarted; surfaceCreated starts
            // it later.
            if(hasSurface == true) {
                mySurfaceViewThread.start();
            }
        }

        // Audio is enabled only if the stream supports it and GlobalInfo.forbidAudioOutput is
        // false, checked once per start.
        if((previewStream.supportAudio(mCamera.getPreviewStreamClient())) && (GlobalInfo.forbidAudioOutput == false)) {
            if(audioThread == null) {
                audioThread = new AudioThread();
                audioThread.start();
            }
        }
    }

    /**
     * Joins both threads before recycling the bitmap, since the video thread copies into and draws
     * that bitmap until it exits. Clearing hasInit makes the next start re-read the frame size and
     * reallocate. Always returns true.
     */
    public boolean stop(){
        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "stop preview");
        if(mySurfaceViewThread != null) {
            mySurfaceViewThread.requestExitAndWait();
            mySurfaceViewThread = null;
        }
        if(audioThread != null) {
            audioThread.requestExitAndWait();
            audioThread = null;
        }

        if(videoFrameBitmap != null) {
            videoFrameBitmap.recycle();
            videoFrameBitmap = null;
        }
        hasInit = false;
        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "end preview");
        return true;
    }

    /*
       Implement a thread to receive video data and draw the
       surface view
    * */
    private class VideoThread extends Thread
    {
        /**
         * Volatile so the loop sees the write made by requestExitAndWait from another thread.
         */
        private volatile boolean done = false;

        VideoThread()
        {
            super();
            done = false;
        }

        @Override
        public void run()
        {
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "start running preview thread");

            SurfaceHolder surfaceHolder = holder;

            boolean isSaveBitmapToDb = false;
            boolean frameRead;
            ICatchFrameBuffer buffer;
            // Capacity equals pixelBuf's length, one full frame at four bytes per pixel.
            buffer = new ICatchFrameBuffer( frameWidth*frameHeight*4);
            buffer.setBuffer(pixelBuf);
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "start running preview thread 2");
            // The loop ends when requestExitAndWait sets done. Every caught exception except
            // IchTryAgainException returns at once, which skips the final save below. A try-again
            // leaves frameRead false, so the frame is skipped at the next check.
            while(!done )
            {
                frameRead = false;
                try{
                    frameRead = previewStreamControl.getNextVideoFrame(buffer);
                }catch (IchSocketException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchSocketException");
                    e.printStackTrace();
                    return ;
                }catch (IchBufferTooSmallException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchBufferTooSmallException");
                    e.printStackTrace();
                    return ;
                }catch (IchCameraModeException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchCameraModeException");
                    e.printStackTrace();
                    return ;
                }catch (IchInvalidSessionException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchInvalidSessionException");
                    e.printStackTrace();
                    return ;
                }catch (IchTryAgainException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchTryAgainException");
                    e.printStackTrace();
                }catch (IchStreamNotRunningException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchStreamNotRunningException");
                    e.printStackTrace();
                    return ;
                }catch (IchInvalidArgumentException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchInvalidArgumentException");
                    e.printStackTrace();
                    return ;
                }catch (IchVideoStreamClosedException e){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "IchVideoStreamClosedException");
                    e.printStackTrace();
                    return ;
                }

                if(frameRead == false){
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextVideoFrame failed\n");
                    continue;
                }

                // A zero-size frame is skipped without touching the bitmap.
                if ( (buffer == null) || (buffer.getFrameSize() == 0 )) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextVideoFrame buffer == null\n");
                    continue;
                }

                // copyPixelsFromBuffer reads from the buffer's current position and moves it past
                // the copied bytes, so without the rewind the next frame's copy would start at the
                // end of the array.
                bmpBuf.rewind();
                videoFrameBitmap.copyPixelsFromBuffer(bmpBuf);
                //save 1st frame to db
                if ((!isSaveBitmapToDb) && videoFrameBitmap!=null) {
                    CameraSlotSQLite.getInstance().updateImage(videoFrameBitmap);
                    isSaveBitmapToDb = true;
                }


                // lockCanvas can return null when no surface is ready; the frame is then not
                // drawn, though the bitmap already holds it.
                Canvas canvas = surfaceHolder.lockCanvas();
                if(canvas == null) {
                }else{
                    int width = getWidth();
                    int height = getHeight();
                    // Recomputed every frame from the view's current size, so a resized view is
                    // handled here even though surfaceChanged is empty.
                    drawFrameRect = ScaleTool.getScaledPosition(frameWidth, frameHeight, width, height);
                    try {
                        canvas.drawBitmap(videoFrameBitmap, null, drawFrameRect, null);
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }catch (Exception e){

                    }
                }

            }
            if(videoFrameBitmap!= null) {
                CameraSlotSQLite.getInstance().updateImage(videoFrameBitmap);
            }
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "stop video thread");
        }

        /**
         * join blocks the caller until run returns. The loop checks done only between frames, so
         * the wait can include one pending getNextVideoFrame call. If the caller is interrupted,
         * it returns early while this thread may still be running.
         */
        public void requestExitAndWait()
        {
            // Ask this thread to exit and release its resources.  Wait until this thread is exit.
            done = true;
            try
            {
                this.join();
            }
            catch (InterruptedException ex)
            {
                // Ignore.
            }
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Starts a thread that start created while no surface existed; the isAlive check keeps a
     * running thread from being started again.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "surfaceCreated hasSurface =" + hasSurface);
        Log.d("1111","PreviewMjpg: surfaceCreated hasSurface =" + hasSurface);
        hasSurface = true;
        if((mySurfaceViewThread != null)&&(!mySurfaceViewThread.isAlive())) {
            mySurfaceViewThread.start();
        }
    }

    /**
     * stop runs inside this callback, so both threads are joined and the bitmap recycled before it
     * returns; a later start is needed to resume.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", " surfaceDestroyed hasSurface =" + hasSurface);
        Log.d("1111","PreviewMjpg: surfacesurfaceDestroyedCreated hasSurface =" + hasSurface);
        hasSurface = false;
        
        stop();
    }

    private class AudioThread extends Thread
    {
        private volatile boolean done = false;

        AudioThread()
        {
            super();
            done = false;
        }

        @Override
        public void run()
        {
            boolean frameRead;
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "Run AudioThread");
            // Two channels and 16 sample bits map to stereo 16-bit PCM; any other channel count
            // gives mono and any other bit depth gives 8-bit. The minimum buffer size for that
            // format is used as the track's buffer size.
            ICatchAudioFormat audioFormat = previewStream.getAudioFormat(previewStreamControl);
            int audioBufferSize = AudioTrack.getMinBufferSize(audioFormat.getFrequency(), 
                    audioFormat.getNChannels()==2?AudioFormat.CHANNEL_OUT_STEREO:AudioFormat.CHANNEL_OUT_MONO, 
                    audioFormat.getSampleBits()==16?AudioFormat.ENCODING_PCM_16BIT:AudioFormat.ENCODING_PCM_8BIT);
            audioTrack     = new AudioTrack(AudioManager.STREAM_MUSIC,
                    audioFormat.getFrequency(), 
                    audioFormat.getNChannels()==2?AudioFormat.CHANNEL_OUT_STEREO:AudioFormat.CHANNEL_OUT_MONO, 
                    audioFormat.getSampleBits()==16?AudioFormat.ENCODING_PCM_16BIT:AudioFormat.ENCODING_PCM_8BIT, 
                    audioBufferSize,
                    AudioTrack.MODE_STREAM);

            audioTrack.play();
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "Run AudioThread 3");
            // 50*1024 = 51,200 bytes per audio frame; if the SDK reports this as too small, the
            // IchBufferTooSmallException catch below ends the loop.
            int maxFrameSize = 50*1024;
            byte[] frameData = new byte[maxFrameSize];
            ICatchFrameBuffer frameBuffer = new ICatchFrameBuffer(maxFrameSize);
            frameBuffer.setBuffer(frameData);

            while( !done ){
                frameRead = false;
                try {
                    frameRead = previewStreamControl.getNextAudioFrame(frameBuffer);
                } catch (IchSocketException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", " getNextAudioFrame IchSocketException");
                    e.printStackTrace();
                    break ;
                } catch (IchBufferTooSmallException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchBufferTooSmallException");
                    e.printStackTrace();
                    break ;
                } catch (IchCameraModeException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchCameraModeException");
                    e.printStackTrace();
                    break ;
                } catch (IchInvalidSessionException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchInvalidSessionException");
                    e.printStackTrace();
                    break ;
                } catch (IchTryAgainException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchTryAgainException");
                    e.printStackTrace();
                    // Retries at once with no delay, unlike the other errors, which stop playback.
                    continue;
                } catch (IchStreamNotRunningException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchStreamNotRunningException");
                    e.printStackTrace();
                    break ;
                } catch (IchInvalidArgumentException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchInvalidArgumentException");
                    e.printStackTrace();
                    break ;
                } catch (IchAudioStreamClosedException e) {
                    WriteLogToDevice.writeLog("[Error] -- PreviewMjpg: ", "getNextAudioFrame IchAudioStreamClosedException");
                    e.printStackTrace();
                    break ;
                }

                if( frameRead == true){
                    // Writes frameSize bytes from the start of the buffer; in MODE_STREAM, write
                    // blocks until the track accepts the data, which paces this loop.
                    audioTrack.write(frameBuffer.getBuffer(), 0, frameBuffer.getFrameSize());
                }
            }
            // Reached when done ends the loop and after every error that ends it above.
            audioTrack.stop();
            audioTrack.release();
            WriteLogToDevice.writeLog("[Normal] -- PreviewMjpg: ", "stop audio thread");
        }

        public void requestExitAndWait()
        {
            // Ask this thread to exit and release its resources.  Wait until this thread is exit.
            done = true;
            try
            {
                this.join();
            }
            catch (InterruptedException ex)
            {
                // Ignore.
            }
        }
    }

    /**
     * Kept between events so a move or up event can be measured against the last down point.
     */
    float x1 = 0;
    float y1 = 0;
    float x2 = 0;
    float y2 = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event){
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            x1 = event.getX();
            y1 = event.getY();
        }
        else if(event.getAction()==MotionEvent.ACTION_UP){

        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE){
            x2 = event.getX();
            y2 = event.getY();

        }

        if(listener != null){
            listener.onMoveChanged(event.getAction(),(int)(x2-x1),(int)(y2-y1));
        }
        // Whether the event is consumed is left to SurfaceView's own handling.
        return super.onTouchEvent(event);
    }
}
