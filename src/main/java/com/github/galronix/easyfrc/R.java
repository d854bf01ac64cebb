package com.github.galronix.easyfrc;

public final class R {
    private R() {
    }
}
