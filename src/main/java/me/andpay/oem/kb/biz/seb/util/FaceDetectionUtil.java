/*
 * Static helpers for the face liveness flow. cleanFaceImgs deletes leftover .jpg captures from the
 * face comparison directory but keeps header.jpg. getMicroAttachItemType and getActionType both
 * read the same four capture names: the first turns a name into an attachment type code, and the
 * second turns it into the code of the action the user performed.
 */
package me.andpay.oem.kb.biz.seb.util;

import java.io.File;
import java.util.List;

import me.andpay.facepp.constant.FaceppHttpConstant;

public class FaceDetectionUtil {
    /**
     * 清除人脸比对目录下的jpg图片, header.jpg除外
     */
    public static void cleanFaceImgs() {
        File dir = new File(FaceppHttpConstant.DIR_NAME);
        if (dir.exists()) {
            // Only entries ending in ".jpg" are removed. Other files and header.jpg stay in the
            // directory, so repeated captures never delete the header image.
            for (File imgFile : dir.listFiles()) {
                String fileName = imgFile.getName();
                if (fileName != null && fileName.endsWith(".jpg") && !"header.jpg".equals(fileName)) {
                    imgFile.delete();
                }
            }
        }
    }

    /**
     * 返回活体检测图片的附件类型
     * @param actionName 动作文件名字
     * @return 图片的附件类型, 如果找不到匹配的名字, 返回null
     */
    public static String getMicroAttachItemType(String actionName) {
        // Any other name, including null, falls through every equals test and yields null. For
        // example, "image_action_origin2" gives "24".
        return "image_best_origin".equals(actionName) ? "22" :
                "image_action_origin1".equals(actionName) ? "23" :
                "image_action_origin2".equals(actionName) ? "24" :
                "image_action_origin3".equals(actionName) ? "25" :
                        null;
    }

    /**
     * 活体检测
     * 返回用户做的动作的类型代号
     */
    public static String getActionType(String actionName, List<Integer> successActions) {
        // A null name gives the sentinel "-1" without touching successActions, the same result as
        // an unknown name.
        if (actionName == null) {
            return "-1";
        }

        // "image_best_origin" always maps to "4". The action captures read successActions by
        // position: origin1 reads index 0, origin2 index 1, origin3 index 2. With successActions
        // [1, 3, 2], "image_action_origin2" returns "3". The list must hold an entry at the index
        // being read.
        return "image_best_origin".equals(actionName) ? "4" :
                "image_action_origin1".equals(actionName) ? "" + String.valueOf(successActions.get(0)) :
                        "image_action_origin2".equals(actionName) ? ""
                                + String.valueOf(successActions.get(1)) :
                                "image_action_origin3".equals(actionName) ? ""
                                        + String.valueOf(successActions.get(2)) : "-1";
    }
}
