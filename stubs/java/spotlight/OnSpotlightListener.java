// Stand-in for Spotlight's com.takusemba.spotlight.OnSpotlightListener (package shortened to spotlight).
package spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
