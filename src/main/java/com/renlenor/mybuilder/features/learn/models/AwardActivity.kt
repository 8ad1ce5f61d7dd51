package com.renlenor.mybuilder.features.learn.models

/** The learning activity an award is for; awards of one category are listed by its file id. */
class AwardActivity(val fileId: String?)
