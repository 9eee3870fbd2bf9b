#!/bin/bash
# Keep the pending list right: compile, put each source file that has an error on the list, and repeat until
# the rest compiles. Run from the project root.
#   tools/pending-shrink.sh             start from pending.txt as it is
#   tools/pending-shrink.sh --all       start from an empty list (tries every file)
#   tools/pending-shrink.sh PATH...     first take these paths (under src/main/java) off the list
set -u
if [ "${1:-}" = --all ]; then : > pending.txt
elif [ $# -gt 0 ]; then grep -vxF -f <(printf '%s\n' "$@") pending.txt > pending.tmp; mv pending.tmp pending.txt
fi
mkdir -p target
for i in $(seq 1 60); do
  mvn -q -B -o compile > target/shrink.log 2>&1 && { echo "compiles; $(wc -l < pending.txt) files pending"; exit 0; }
  bad=$(grep -oE '/target/src-main/[^:]+\.(kt|java)' target/shrink.log | sed 's|^/target/src-main/||' | sort -u)
  [ -n "$bad" ] || { echo "build fails outside the pending sources: see target/shrink.log"; exit 1; }
  printf '%s\n' "$bad" | cat - pending.txt | sort -u -o pending.txt
  echo "round $i: $(printf '%s\n' "$bad" | wc -l) files with errors"
done
exit 1
