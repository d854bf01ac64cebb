// Stands in for the shapetextdrawable library's ShapeForm: the shapes a ShapeTextDrawable draws.
package com.github.midatro.shapetextdrawable;

public enum ShapeForm {
    ROUND, ROUND_SQUARE, SQUARE
}
