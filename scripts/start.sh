#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server running (src/test/java/org/dalvalor/wenku8/AppStart.kt)
# and takes the steps given; after the start and after each step it prints the screen's visible text and writes
# target/start/<n>.png. README, "Starting the app".
#   scripts/start.sh [--link wenku8://book/<id>] [--extras key=value,...] [maven option ...] [step ...]
# steps: tap:tag:<tag>  tap:text:<text>  swipe:left|right|up|down  type:tag:<tag>:<text>  type:text:<text>:<text>  ime:tag:<tag>  pick:<path>  back  wait:<ms>
set -eu
cd "$(dirname "$0")/.."
args=(); steps=""
while [ $# -gt 0 ]; do
  case "$1" in
    --link) args+=("-Dwk8.link=$2"); shift ;;
    --extras) args+=("-Dwk8.extras=$2"); shift ;;
    -*) args+=("$1") ;;
    *) steps="${steps:+$steps;}$1" ;;
  esac
  shift
done
exec mvn -B -q test -Dtest=AppStart "-Dwk8.steps=$steps" "${args[@]}"
