/*
 * Callbacks that a splash ad reports to the screen that loaded it.
 */
package com.elvitro.adlibrary;

public interface SplashAdInteractionListener {

    void onDownloadStart(boolean isDownloadApp);

    void onStart();
}
