package com.renlenor.mybuilder.features.learn.models

/** The category an award belongs to; awards are listed by its order. */
class AwardCategory(val order: Int?)
