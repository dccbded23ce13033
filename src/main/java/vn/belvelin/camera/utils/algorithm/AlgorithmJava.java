package vn.belvelin.camera.utils.algorithm;

import java.util.HashSet;
import java.util.List;

public class AlgorithmJava {
    /**
     * Reports through the callback each item of oldList that newList no longer holds.
     */
    public static void getListRemoveToHashSet(List<String> newList, List<String> oldList, OnCallBackRemoveCamera callBack) {
        HashSet<String> newSet = new HashSet<>(newList);
        for (String item : oldList) {
            if (!newSet.contains(item)) callBack.onRemove(item);
        }
    }

    public interface OnCallBackRemoveCamera {
        void onRemove(String cameraWillBeRemoved);
    }

    public interface OnCallBackRemoveMemberShare {

    }
}
