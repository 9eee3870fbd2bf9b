#!/bin/bash
# Recompute the pending list: start from every source file, compile, put each file that has an error
# on the list, and repeat until the rest compiles. Run from the project root: tools/pending-shrink.sh
set -u
: > pending.txt
for i in $(seq 1 60); do
  mvn -q -B -o compile > target/shrink.log 2>&1 && { echo "compiles; $(wc -l < pending.txt) files pending"; exit 0; }
  bad=$(grep -oE '/target/src-main/[^:]+\.(kt|java)' target/shrink.log | sed 's|^/target/src-main/||' | sort -u)
  [ -n "$bad" ] || { echo "build fails outside the sources: see target/shrink.log"; exit 1; }
  printf '%s\n' "$bad" | cat - pending.txt | sort -u -o pending.txt
  echo "round $i: $(printf '%s\n' "$bad" | wc -l) files with errors"
done
exit 1
