package vn.belvelin.camera.utils.algorithm;

public class AlgorithmJava {
    public interface OnCallBackRemoveCamera {

    }

    public interface OnCallBackRemoveMemberShare {

    }
}
