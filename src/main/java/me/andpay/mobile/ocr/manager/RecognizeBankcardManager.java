/*
 * Manages the lifecycle of a CCREngine bank card recognizer. The constructor starts initialization
 * on a background task at once. On success, that task wraps the engine in a
 * RecognizeBankCardPreviewCallback, registers it with the camera as a one-shot preview callback
 * and reports success on the main thread; on failure it reports an error there instead.
 * hasInitEngine, initializingEngine and mCCREngine are shared between callers and the init task,
 * and both sides change them under the manager's lock. releseOCREngine may be called at any time,
 * because an engine that is still initializing is freed by its own task.
 */
package me.andpay.mobile.ocr.manager;

import android.content.Context;
import android.hardware.Camera;

import com.intsig.ccrengine.CCREngine;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.util.LogUtil;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.mobile.ocr.callback.RecognizeBankCardCallback;
import me.andpay.mobile.ocr.previewback.RecognizeBankCardPreviewCallback;
import me.andpay.mobile.ocr.view.DetectBankCardView;

/**
 * 银行卡识别管理器
 */
public class RecognizeBankcardManager {

    private final String LOG_TAG = getClass().getSimpleName();

    private CameraManager cameraManager;
    private Context context;
    private RecognizeBankCardCallback callback;
    private DetectBankCardView detectBankCardView;
    /**
     * The engine currently owned; the init task compares its own instance against this field to
     * detect that it was released or replaced meanwhile.
     */
    private CCREngine mCCREngine;

    /**
     * Volatile so that startRecgnizeBankCard, which is not synchronized, sees the write made by
     * the background task.
     */
    private volatile boolean hasInitEngine;
    /**
     * True from the start of an init until its task settles or releseOCREngine abandons it, which
     * blocks a second concurrent init.
     */
    private boolean initializingEngine;
    /**
     * Built only after a successful init, around the engine that init produced.
     */
    private Camera.PreviewCallback previewCallback;

    public RecognizeBankcardManager(Context context, CameraManager cameraManager,
                                    DetectBankCardView detectBankCardView, RecognizeBankCardCallback callback,
                                    final String intsigBankcardScanAPIKey) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.callback = callback;
        this.detectBankCardView = detectBankCardView;

        this.hasInitEngine = false;
        // Initialization starts here, so an owner gets an init callback without calling
        // initOCREngine itself.
        initOCREngine(intsigBankcardScanAPIKey);
    }

    /**
     * Does nothing once an earlier init has succeeded or while one is running. Otherwise it
     * creates a fresh engine and reports the result only through the callback, on the main thread.
     */
    public synchronized void initOCREngine(final String intsigBankcardScanAPIKey) {
        if (!hasInitEngine && !initializingEngine) {
            initializingEngine = true;
            // Kept in a final local so the task keeps working on its own instance even after
            // mCCREngine is cleared or replaced.
            final CCREngine engine = new CCREngine();
            mCCREngine = engine;
            AMDispatchTools.dispatchToBackground(new AMBlock() {
                public void invokeBlock() {
                    try {
                        // Blocking init runs off the main thread; a result of 0 counts as success
                        // in the checks below.
                        final int result = engine.init(context, intsigBankcardScanAPIKey);
                        LogUtil.e("OCR", "init result:" + String.valueOf(result));
                        // Re-taking the lock makes the current-engine check and the state updates
                        // atomic with respect to releseOCREngine.
                        synchronized (RecognizeBankcardManager.this) {
                            if (mCCREngine != engine) {
                                // released while init was running: free this engine here
                                if (result == 0) {
                                    engine.release();
                                }
                                return;
                            }
                            initializingEngine = false;
                            // a non-zero result means the engine failed to initialize
                            if (result != 0) {
                                hasInitEngine = false;
                                AMDispatchTools.dispatchToMain(new AMBlock() {
                                    public void invokeBlock() {
                                        // The error text is just the numeric result, e.g. a result
                                        // of -3 is reported as "-3".
                                        callback.initOCREngineError("" + result);
                                    }
                                });
                            } else {
                                hasInitEngine = true;
                                // The preview callback gets the same engine that init just set up,
                                // so recognition uses a ready engine.
                                previewCallback = new RecognizeBankCardPreviewCallback(context, cameraManager, callback, mCCREngine, detectBankCardView);
                                cameraManager.setOneShotPreviewCallback(previewCallback);
                                AMDispatchTools.dispatchToMain(new AMBlock() {
                                    public void invokeBlock() {
                                        callback.initOCREngineSuccess();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // State is reset only while this engine is still current, so an init
                        // started after a release is not disturbed; the error is reported either
                        // way.
                        synchronized (RecognizeBankcardManager.this) {
                            if (mCCREngine == engine) {
                                initializingEngine = false;
                                hasInitEngine = false;
                            }
                        }
                        AMDispatchTools.dispatchToMain(new AMBlock() {
                            public void invokeBlock() {
                                callback.initOCREngineError("您的手机不支持扫描银行卡");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Releases an engine whose init succeeded; one still initializing is released by its init
     * task. Clearing the flag and reference lets a later initOCREngine build a new one.
     */
    public synchronized void releseOCREngine() {
        // Both conditions hold only after a successful init, so release() is only called on an
        // initialized engine.
        if (mCCREngine != null && hasInitEngine) {
            mCCREngine.release();
            mCCREngine = null;
            hasInitEngine = false;
        } else if (initializingEngine) {
            // the background init releases this engine itself once init returns
            mCCREngine = null;
            // Clearing these lets a new init start at once; the old task then sees a different
            // mCCREngine and frees its engine itself.
            initializingEngine = false;
        }
    }

    /**
     * Only logs whether the engine is ready; frames reach the engine through the preview callback
     * registered at init.
     */
    public void startRecgnizeBankCard() {
        if (!hasInitEngine) {
            LogUtil.e("OCR", "ocr not init");
            return;
        } else {
            LogUtil.e("OCR", "start scan bank card");
        }
    }

}
