package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn rewards.json file: {"rewards": [...]}. A file without the key gives an empty list.
 */
class RewardsWrapper(val rewards: List<Reward> = emptyList())
