#!/usr/bin/env bash
# README's start command: the backend replacement and the app under Robolectric (start/AppStart).
cd "$(dirname "$0")/.." && mvn -B -q test -Dtest=start.AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | grep -E '^(== |-- |backend )'
