// Stand-in for React Native's UIManager interface (implemented by the host's renderer).
package com.facebook.react.bridge;

import android.view.View;

/** Resolves React view tags to native views. */
public interface UIManager {
    View resolveView(int reactTag);
}
