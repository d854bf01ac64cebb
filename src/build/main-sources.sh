#!/usr/bin/env bash
# Copies src/main/java to target/main-sources, less the first-commit files that do not compile yet
# (src/build/not-yet-compiling.txt: one path under src/main/java per line, # comments).
set -euo pipefail
rm -rf target/main-sources
mkdir -p target
cp -r src/main/java target/main-sources
if [ -f src/build/not-yet-compiling.txt ]; then
  grep -v '^\s*\(#\|$\)' src/build/not-yet-compiling.txt | (cd target/main-sources && xargs -r rm -f --)
fi
