package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn awards.json file: {"awards": [...]}. A file without the key gives an empty list.
 */
class AwardsWrapper(val awards: List<Award> = emptyList())
