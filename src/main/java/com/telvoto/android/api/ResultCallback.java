/*
 * Receives results keyed by requestCode: a loading notice, and a success or failure notice
 * carrying an ApiResponse.
 */
package com.telvoto.android.api;

public interface ResultCallback {

    <T> void onReturnLoading(int requestCode);

    <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result);

    <T> void onReturnFailResult(int requestCode, ApiResponse<T> result);
}
