#!/usr/bin/env python3
"""Writes ARouter's route index for the stand-in in stubs/ (which cannot scan dex files).

@Route and @Interceptor have CLASS retention, so the classes are found here, at build time, in
the compiled sources (and the tests' own routes): usage: arouter_index.py <src-dir> <classes-dir>. Each line of
META-INF/arouter-index.txt is tab-separated: route, path, class, extras / interceptor, priority, class.
"""
import os, re, sys

ANNOT = re.compile(r'@(Route|Interceptor)\s*\(([^)]*)\)(?:\s*@\w+(?:\([^)]*\))?)*[\w\s]*?\b(?:class|object)\s+([\w$]+)')
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)


def arg(args, name, default):
    m = re.search(name + r'\s*=\s*("([^"]*)"|\d+)', args)
    return default if not m else (m.group(2) if m.group(2) is not None else m.group(1))


def main(src, out):
    lines = []
    for root, _, files in os.walk(src):
        for f in sorted(files):
            if not f.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            pkg = PKG.search(text)
            prefix = pkg.group(1) + '.' if pkg else ''
            for kind, args, cls in ANNOT.findall(text):
                if kind == 'Route':
                    lines.append('route\t%s\t%s%s\t%s' % (arg(args, 'path', ''), prefix, cls, arg(args, 'extras', '0')))
                else:
                    lines.append('interceptor\t%s\t%s%s' % (arg(args, 'priority', '0'), prefix, cls))
    os.makedirs(os.path.join(out, 'META-INF'), exist_ok=True)
    with open(os.path.join(out, 'META-INF', 'arouter-index.txt'), 'w') as fh:
        fh.write(''.join(l + '\n' for l in sorted(lines)))
    print('arouter index: %d entries' % len(lines))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
