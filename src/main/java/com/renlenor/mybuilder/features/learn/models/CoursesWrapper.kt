package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn courses.json file: {"courses": [...]}. A file without the key gives an empty list.
 */
class CoursesWrapper(val courses: List<Course> = emptyList())
