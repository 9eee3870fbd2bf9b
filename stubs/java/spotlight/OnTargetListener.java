// Stand-in for Spotlight's com.takusemba.spotlight.OnTargetListener (package shortened to spotlight).
package spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
