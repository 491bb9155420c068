#!/usr/bin/env python3
"""Rewrites the pom's two lists of sources left out of the build: first-commit files that don't
compile yet (`not-built`) and files written for them that compile only once they do (`waiting`).
It finds a largest set of sources that javac compiles: compile all, drop each file with an error
and every file that names (outside comments and strings) a class whose file was dropped, repeat
until none fails; then try the files dropped only for a name again. The Kotlin files compile first
(kotlinc reads the Java sources; a .kt file with an error is dropped until none fails), and javac
sees their classes; the pom's `kotlin` block names the .kt files kept. Run from the root after
`mvn -B -q generate-sources` (and one `mvn -B -q compile`, which fetches the Kotlin compiler)."""
import glob, os, re, subprocess, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
AA = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                        'android-all-15-robolectric-14663667-2.jar')
MAIN = os.path.join(ROOT, 'src/main/java') + '/'
M2 = os.path.expanduser('~/.m2/repository/')
KOTLIN = '2.4.21'
STDLIB = M2 + f'org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar'
KOTLIN_OUT = os.path.join(ROOT, 'target/not-built-kotlin')


def kotlinc_classpath():
    """The Kotlin compiler and what it runs on, as kotlin-maven-plugin fetched them."""
    jars = [M2 + f'org/jetbrains/kotlin/{a}/{KOTLIN}/{a}-{KOTLIN}.jar' for a in (
        'kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable')]
    for pattern in ('org/jetbrains/kotlin/kotlin-reflect/*/*.jar', 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar',
                    'org/jetbrains/intellij/deps/trove4j/*/*.jar', 'org/jetbrains/annotations/13.0/*.jar'):
        found = sorted(glob.glob(M2 + pattern))
        jars += found[-1:]
    return ':'.join(jars)


def kotlin_files():
    """Compiles the .kt files of src/main/java, dropping each that has an error until none has;
    returns the kept ones (their classes are in KOTLIN_OUT) and writes the errors to a log."""
    keep = sorted(os.path.join(d, f) for d, _, fs in os.walk(MAIN) for f in fs if f.endswith('.kt'))
    log = ''
    while keep:
        subprocess.run(['rm', '-rf', KOTLIN_OUT])
        p = subprocess.run(['java', '-cp', kotlinc_classpath(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-cp', AA + ':' + STDLIB,
                            '-d', KOTLIN_OUT, '-Xjava-source-roots=' + ','.join(
                                os.path.join(ROOT, r) for r in ('src/main/java', 'stubs', 'target/generated-sources/r'))]
                           + keep, capture_output=True, text=True, cwd=ROOT)
        bad = {os.path.join(ROOT, b) for b in re.findall(r'^(\S+\.kt):\d+:\d+: error', p.stderr, re.M)}
        log += p.stderr
        if p.returncode == 0:
            break
        if not bad & set(keep):
            sys.exit('kotlinc failed:\n' + p.stderr[-3000:])
        keep = [k for k in keep if k not in bad]
    open(os.path.join(ROOT, 'target/not-built-kotlin.log'), 'w').write(log)
    return keep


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
    kotlin = kotlin_files()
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
        p = subprocess.run(['javac', '-d', out, '-cp', ':'.join((AA, STDLIB, KOTLIN_OUT)), '-sourcepath', '/nonexistent', '-proc:none',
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
    # The Kotlin files read every Java source; check that they need no class javac left out.
    failing(cand)
    if kotlin:
        p = subprocess.run(['java', '-cp', kotlinc_classpath(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-cp',
                            ':'.join((AA, STDLIB, out)), '-d', KOTLIN_OUT + '-check'] + kotlin,
                           capture_output=True, text=True, cwd=ROOT)
        subprocess.run(['rm', '-rf', KOTLIN_OUT + '-check'])
        if p.returncode != 0:
            sys.exit('Kotlin files need classes that javac leaves out:\n' + p.stderr[-3000:])
    first = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'],
                           capture_output=True, text=True).stdout.split()[-1]
    orig = {l[len('src/main/java/'):] for l in subprocess.run(
        ['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', first, 'src/main/java'],
        capture_output=True, text=True).stdout.split()}
    left = {os.path.relpath(f, MAIN) for f in set(sources('src/main/java')) - cand}
    left |= {os.path.relpath(os.path.join(d, f), MAIN) for d, _, fs in os.walk(MAIN) for f in fs
             if f.endswith('.kt') and os.path.join(d, f) not in kotlin}
    pom_path = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_path).read()
    for tag, names in (('not-built', sorted(l for l in left if l in orig)),
                       ('waiting', sorted(l for l in left if l not in orig))):
        body = ''.join(f'            <exclude>{n}</exclude>\n' for n in names)
        pom, found = re.subn(r'(<!-- ' + tag + r':begin -->\n).*?( *<!-- ' + tag + r':end -->)',
                             lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
        assert found == 1, tag + ' markers missing from the pom'
        print(tag, len(names))
    body = ''.join(f'                <sourceDir>{os.path.relpath(k, ROOT)}</sourceDir>\n' for k in kotlin)
    pom, found = re.subn(r'(<!-- kotlin:begin -->\n).*?( *<!-- kotlin:end -->)',
                         lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
    assert found == 1, 'kotlin markers missing from the pom'
    print('kotlin', len(kotlin))
    open(pom_path, 'w').write(pom)


if __name__ == '__main__':
    main()
