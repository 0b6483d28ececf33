// Stand-in for the Android build tool's hot-swap (Instant Run) runtime, which no registry here serves.
package com.android.tools.fd.runtime;

/**
 * 핫스왑으로 바뀐 메서드를 대신 실행하는 인터페이스. 앱 실행 중에는 $change가 null로 남는다.
 */
public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);
}
