package com.renlenor.mybuilder.features.learn.models

/** An audio section of a lesson; the urls are relative to the learn media bucket. */
class LessonAudio(val length: String, val source_url: String, val stream_url: String)
