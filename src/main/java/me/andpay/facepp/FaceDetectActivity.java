package me.andpay.facepp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.megvii.livenessdetection.LivenessDetector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import me.andpay.facepp.constant.FaceppHttpConstant;
import me.andpay.facepp.model.AndpayFaceDetectionResult;
import me.andpay.facepp.model.YuvImgData;
import me.andpay.facepp.view.DetectAnimView;

/**
 * The detection screen of the Face++ channel. It asks for the face, then for each action the
 * engine (LivenessDetector) chooses, showing the prompt and taking the picture with the camera;
 * each picture goes to the engine. The pictures of a complete detection are saved as *.jpg in
 * FaceppHttpConstant.DIR_NAME and the result goes to FaceDetectorManager. Leaving, or a picture the
 * engine finds no face in, fails the detection.
 */
public class FaceDetectActivity extends Activity {

    private static final int REQUEST_PICTURE = 1;

    private LivenessDetector detector;

    private DetectAnimView detectAnimView;

    private TextView hintTv;

    /**
     * Where the camera writes the picture of the current step.
     */
    private File pictureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facepp_detect_layout);
        detectAnimView = (DetectAnimView) findViewById(R.id.facepp_detect_anim_view);
        hintTv = (TextView) findViewById(R.id.facepp_detect_hint_tv);
        pictureFile = new File(getCacheDir(), "facepp_picture.jpg");
        // Recreated while the camera is in front, the screen keeps the engine and waits for the
        // picture it asked for.
        detector = (LivenessDetector) getLastNonConfigurationInstance();
        if (detector == null) {
            detector = new LivenessDetector();
        }
        if (savedInstanceState == null) {
            askNextPicture();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return detector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE) {
            return;
        }
        if (resultCode != RESULT_OK || !detector.handPicture(read(pictureFile))) {
            end(null);
        } else if (detector.isComplete()) {
            end(saveResult());
        } else {
            askNextPicture();
        }
    }

    @Override
    public void onBackPressed() {
        end(null);
    }

    private void askNextPicture() {
        int step = detector.getNextStep();
        if (step < 0) {
            hintTv.setText("请正对屏幕，保持面部在画面中");
        } else {
            hintTv.setText("");
            detectAnimView.changeType(step);
        }
        pictureFile.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pictureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    /**
     * The pictures as taken are the origin photos (the face, then the actions in order); the
     * engine's best face and surroundings are the photos. Null when they can't be saved.
     */
    private AndpayFaceDetectionResult saveResult() {
        Map<String, byte[]> images = detector.getImages();
        Map<String, YuvImgData> originPhotoMap = new HashMap<String, YuvImgData>();
        Map<String, YuvImgData> photoMap = new HashMap<String, YuvImgData>();
        File dir = new File(FaceppHttpConstant.DIR_NAME);
        dir.mkdirs();
        try {
            originPhotoMap.put("image_best_origin", save(dir, "image_best_origin", images.get("image_best")));
            for (int i = 1; i <= detector.getActions().size(); i++) {
                originPhotoMap.put("image_action_origin" + i, save(dir, "image_action_origin" + i, images.get("image_action" + i)));
            }
            photoMap.put("image_best", save(dir, "image_best", images.get("image_best")));
            photoMap.put("image_env", save(dir, "image_env", images.get("image_env")));
        } catch (IOException e) {
            return null;
        }
        AndpayFaceDetectionResult result = new AndpayFaceDetectionResult();
        result.setOriginPhotoMap(originPhotoMap);
        result.setPhotoMap(photoMap);
        result.setActionTypes(detector.getActions());
        result.setDelta(detector.getDelta());
        return result;
    }

    private static YuvImgData save(File dir, String name, byte[] jpeg) throws IOException {
        File file = new File(dir, name + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(jpeg);
        } finally {
            out.close();
        }
        YuvImgData imgData = new YuvImgData();
        imgData.setImgPath(file.getAbsolutePath());
        return imgData;
    }

    /**
     * The file's bytes, or null when there is none.
     */
    private static byte[] read(File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void end(AndpayFaceDetectionResult result) {
        finish();
        FaceDetectorManager.detectionEnded(result);
    }
}
