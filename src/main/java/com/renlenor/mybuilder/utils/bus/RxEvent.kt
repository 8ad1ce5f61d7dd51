package com.renlenor.mybuilder.utils.bus

/**
 * The events sent through RxBus while a recorded video is processed and uploaded.
 */
sealed class RxEvent {

    /**
     * Transcoding progress of the video being prepared, 0 to 100.
     */
    data class EventVideoTranscodeProgress(val progress: Int) : RxEvent()

    /**
     * Upload progress of the video, 0 to 100.
     */
    data class EventVideoProgress(val progress: Int) : RxEvent()

    /**
     * The video with this nfusz uuid is uploaded and stored on the server as asset assetId.
     */
    data class EventVideoAddFinish(val uuid: String, val assetId: String) : RxEvent()
}
