#!/usr/bin/env python3
"""Print how many of the first commit's sources (src/main/java) the build compiles, that is, how
many are not listed in compile-excludes.txt."""
import subprocess

first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()
names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first[-1], "src/main/java"],
                       capture_output=True, text=True).stdout.split("\n")
sources = [n[len("src/main/java/"):] for n in names if n.endswith((".java", ".kt"))]
excluded = {l.strip() for l in open("compile-excludes.txt", encoding="utf-8") if l.strip() and not l.startswith("#")}
print("first-commit sources compiled: %d of %d" % (sum(1 for s in sources if s not in excluded), len(sources)))
