#!/usr/bin/env bash
# Moves first-commit files between pending/ and src/main/java (git mv) until src/main/java compiles:
# the given pending files (default: all of pending/) are tried in src/main/java, and each first-commit file that
# then fails to compile goes (back) to pending/. Stops, naming the files, where a file that is not from the first
# commit fails. Usage: scripts/sort-pending.sh [pending/path/File.java ...]
set -u
cd "$(dirname "$0")/.."
root=$(git rev-list --max-parents=0 HEAD | tail -n 1)
if [ $# -gt 0 ]; then try=("$@"); else mapfile -t try < <(find pending -type f); fi
for f in "${try[@]}"; do rel=${f#pending/}; mkdir -p "src/main/java/$(dirname "$rel")"; git mv "$f" "src/main/java/$rel"; done
for round in $(seq 1 60); do
  if mvn -q -B -o compile > target/sort-pending.log 2>&1; then
    echo "compiles after $round rounds: $(find src/main/java -type f | wc -l) files in src/main/java, $(find pending -type f 2>/dev/null | wc -l) in pending/"
    exit 0
  fi
  mapfile -t bad < <({ grep -oE 'file://[^ ]*/src/main/java/[^:]+\.kt' target/sort-pending.log | sed 's#.*/src/main/java/#src/main/java/#'
                       grep -oE '/src/main/java/[^:]+\.java' target/sort-pending.log | sed 's#^/#&#; s#.*/src/main/java/#src/main/java/#'; } | sort -u)
  [ ${#bad[@]} -gt 0 ] || { echo "build fails without a file to move:"; grep -E 'ERROR|error' target/sort-pending.log | head -20; exit 1; }
  own=()
  # first-commit files are those of the first commit and those in pending/ at HEAD (renamed ones too)
  for f in "${bad[@]}"; do git cat-file -e "$root:$f" 2>/dev/null || git cat-file -e "HEAD:pending/${f#src/main/java/}" 2>/dev/null || own+=("$f"); done
  [ ${#own[@]} -eq 0 ] || { echo "files not from the first commit fail to compile:"; printf '  %s\n' "${own[@]}"; grep -E 'ERROR|error' target/sort-pending.log | grep -F "${own[0]}" | head -20; exit 1; }
  echo "round $round: ${#bad[@]} files to pending/"
  for f in "${bad[@]}"; do rel=${f#src/main/java/}; mkdir -p "pending/$(dirname "$rel")"; git mv "$f" "pending/$rel"; done
done
exit 1
