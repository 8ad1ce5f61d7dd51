package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn paths.json file: {"paths": [...]}. A file without the key gives an empty list.
 */
class PathsWrapper(val paths: List<Path> = emptyList())
