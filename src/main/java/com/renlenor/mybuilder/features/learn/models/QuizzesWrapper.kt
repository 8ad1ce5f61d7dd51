package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn quizzes.json file: {"quizzes": [...]}. A file without the key gives an empty list.
 */
class QuizzesWrapper(val quizzes: List<Quiz> = emptyList())
