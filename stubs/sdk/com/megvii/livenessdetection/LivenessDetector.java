/*
 * Stand-in for the Face++ (Megvii) liveness detection engine, which is not served and which runs
 * only on a licensed device with its native face models. Like the engine it asks for the face and
 * then a few actions, takes a picture of each as the caller hands it one, and builds its result from
 * those pictures: the face is the best face and the surroundings, each action has its own picture,
 * and the delta (which the server checks) is the SHA-256 of the best face, in hex. Having no face
 * model, it finds a face in any JPEG picture, and fails the detection on anything else.
 */
package com.megvii.livenessdetection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LivenessDetector {

    /** The actions it asks for: blink, open the mouth, shake the head, nod. */
    public static final int ACTION_BLINK = 0;

    public static final int ACTION_MOUTH = 1;

    public static final int ACTION_YAW = 2;

    public static final int ACTION_PITCH = 3;

    private static final int ACTION_COUNT = 3;

    private final List<Integer> actions;

    private final List<byte[]> pictures = new ArrayList<byte[]>();

    /**
     * A detection of three of the four actions, in a random order.
     */
    public LivenessDetector() {
        List<Integer> all = new ArrayList<Integer>();
        Collections.addAll(all, ACTION_BLINK, ACTION_MOUTH, ACTION_YAW, ACTION_PITCH);
        Collections.shuffle(all);
        actions = new ArrayList<Integer>(all.subList(0, ACTION_COUNT));
    }

    public List<Integer> getActions() {
        return actions;
    }

    /**
     * What the next picture must show: -1 the face, otherwise the action; -1 as well once the
     * detection is complete.
     */
    public int getNextStep() {
        return pictures.isEmpty() || isComplete() ? -1 : actions.get(pictures.size() - 1);
    }

    /**
     * Takes the picture of the next step.
     *
     * @return false when it is not a JPEG picture: the detection has failed
     */
    public boolean handPicture(byte[] jpeg) {
        if (jpeg == null || jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            return false;
        }
        pictures.add(jpeg);
        return true;
    }

    public boolean isComplete() {
        return pictures.size() == ACTION_COUNT + 1;
    }

    /**
     * The pictures of a complete detection (JPEG): image_best, image_env, and image_action1 to 3 in
     * the order of the actions.
     */
    public Map<String, byte[]> getImages() {
        Map<String, byte[]> images = new LinkedHashMap<String, byte[]>();
        images.put("image_best", pictures.get(0));
        images.put("image_env", pictures.get(0));
        for (int i = 1; i < pictures.size(); i++) {
            images.put("image_action" + i, pictures.get(i));
        }
        return images;
    }

    public String getDelta() {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pictures.get(0))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
