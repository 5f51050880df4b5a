// Stand-in for the liveness SDK (cn.unitid.liveness), written from the project's callers: the
// outcomes of a liveness capture that the callers tell apart.
package cn.unitid.liveness;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
