#!/usr/bin/env python3
"""Rewrites the pom's two lists of sources left out of the build: first-commit files that don't
compile yet (`not-built`) and files written for them that compile only once they do (`waiting`).
It finds a largest set of sources that javac compiles: compile all, drop each file with an error
and every file that names (outside comments and strings) a class whose file was dropped, repeat
until none fails; then try the files dropped only for a name again. Run from the root after `mvn -B -q generate-sources`."""
import os, re, subprocess, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
AA = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                        'android-all-15-robolectric-14663667-2.jar')
MAIN = os.path.join(ROOT, 'src/main/java') + '/'


def sources(*roots):
    for r in roots:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            yield from (os.path.join(d, f) for f in fs if f.endswith('.java'))


def words(path):
    """The class names a file can mean by each word: (package, name) pairs of its own package,
    its single-type imports and its on-demand imports."""
    text = open(path, errors='ignore').read()
    text = re.sub(r'//[^\n]*|/\*.*?\*/', '', text, flags=re.S)
    text = re.sub(r'"(\\.|[^"\\\n])*"', '""', text)
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M)
    pkgs = {pkg.group(1) if pkg else ''} | set(re.findall(r'^\s*import\s+([\w.]+)\.\*\s*;', text, re.M))
    imports = {tuple(i.rsplit('.', 1)) for i in re.findall(r'^\s*import\s+([\w.]+\.[A-Z]\w*)\s*;', text, re.M)}
    # A type the file declares itself (a nested class) hides any other of that name.
    names = set(re.findall(r'\b[A-Za-z_]\w*\b', text)) - set(
        re.findall(r'\b(?:class|interface|enum|record)\s+([A-Za-z_]\w*)', text))
    return {(p, n) for p in pkgs for n in names} | imports | set(
        tuple(q.rsplit('.', 1)) for q in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', text))


def main():
    cand = set(sources('src/main/java', 'stubs', 'target/generated-sources/r'))
    used = {f: words(f) for f in cand}
    def simple(f):
        rel = os.path.relpath(f, ROOT).split('/', 1)[1] if not f.startswith(MAIN) else os.path.relpath(f, MAIN)
        if f.startswith(os.path.join(ROOT, 'target/generated-sources/r') + '/'):
            rel = os.path.relpath(f, os.path.join(ROOT, 'target/generated-sources/r'))
        return (os.path.dirname(rel).replace('/', '.'), os.path.basename(f)[:-len('.java')])
    out = os.path.join(ROOT, 'target/not-built-classes')
    lst = os.path.join(ROOT, 'target/not-built-sources.txt')

    def failing(files):
        with open(lst, 'w') as f:
            f.write('\n'.join(sorted(files)))
        subprocess.run(['rm', '-rf', out])
        os.makedirs(out)
        p = subprocess.run(['javac', '-d', out, '-cp', AA, '-sourcepath', '/nonexistent', '-proc:none',
                            '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '@' + lst],
                           capture_output=True, text=True)
        bad = set(re.findall(r'^(/\S+\.java):\d+: error', p.stderr, re.M))
        if any(not b.startswith(MAIN) for b in bad):
            sys.exit('errors outside src/main/java:\n' + '\n'.join(sorted(b for b in bad if not b.startswith(MAIN))))
        return bad

    followers = set()
    while True:
        bad = failing(cand)
        if not bad:
            break
        cand -= bad
        followers -= bad
        dropped = {simple(b) for b in bad}
        while True:
            gone = dropped - {simple(f) for f in cand}
            more = {f for f in cand if used[f] & gone}
            if not more:
                break
            cand -= more
            followers |= more
            dropped |= {simple(f) for f in more}
    # A file dropped only for naming a dropped class may not need it (the name can mean something
    # else there): try those again, keeping each that compiles.
    while followers:
        bad = failing(cand | followers)
        if not bad:
            cand |= followers
            break
        if not bad & followers:
            break
        followers -= bad
    first = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'],
                           capture_output=True, text=True).stdout.split()[-1]
    orig = {l[len('src/main/java/'):] for l in subprocess.run(
        ['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', first, 'src/main/java'],
        capture_output=True, text=True).stdout.split()}
    left = {os.path.relpath(f, MAIN) for f in set(sources('src/main/java')) - cand}
    left |= {o for o in orig if o.endswith('.kt') and os.path.exists(MAIN + o)}
    pom_path = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_path).read()
    for tag, names in (('not-built', sorted(l for l in left if l in orig)),
                       ('waiting', sorted(l for l in left if l not in orig))):
        body = ''.join(f'            <exclude>{n}</exclude>\n' for n in names)
        pom = re.sub(r'(<!-- ' + tag + r':begin -->\n).*?(\s*<!-- ' + tag + r':end -->)',
                     lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
        print(tag, len(names))
    open(pom_path, 'w').write(pom)


if __name__ == '__main__':
    main()
