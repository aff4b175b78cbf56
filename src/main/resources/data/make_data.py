#!/usr/bin/env python3
"""Writes levels.bin and data.bin beside this script (format: README, "Data files")."""
import math, os, struct

here = os.path.dirname(os.path.abspath(__file__))
WHITE, DARK, BLUE, GREY = 0xFFFFFFFF, 0xFF203040, 0xFF2F5DA8, 0xFF808080

def short_array(values):
    return struct.pack('>h', len(values)) + b''.join(struct.pack('>h', v) for v in values)

def int_array(values):
    return struct.pack('>h', len(values)) + b''.join(struct.pack('>i', v - (1 << 32) if v >= 1 << 31 else v) for v in values)

def int_grid(rows):
    return struct.pack('>h', len(rows)) + b''.join(int_array(r) for r in rows)

def section(items, write):
    return struct.pack('>h', len(items)) + b''.join(write(i) for i in items)

def field(x, y, colour, font, centred, text=''):
    """One label field: x, y, ARGB colour, font number, alignment, then the text's characters."""
    return [x, y, colour, font, centred] + [ord(c) for c in text]

# Samples rows: the object's own kind first where it can be tapped, then the tags it carries.
samples = {i: [] for i in range(58)}
samples.update({
    0: [59, 54], 1: [60, 54], 2: [61], 3: [36], 4: [28], 5: [29], 6: [32], 7: [33], 8: [21], 9: [23],
    10: [44], 11: [26], 12: [31], 13: [34], 14: [30], 15: [1], 16: [3], 17: [4], 18: [5], 19: [6], 20: [7],
    22: [8], 23: [9, 13], 45: [62], 46: [45], 47: [46, 35], 48: [47, 43], 49: [48],
    50: [37, 35], 51: [38, 35], 52: [39, 35], 53: [40, 35], 54: [42, 35], 55: [25], 56: [24],
})
for row in list(range(24, 29)):
    samples[row] = [14]          # kinds 10-14: a cell filled from the start
for row in range(30, 36):
    samples[row] = [22]          # kinds 15-20: a blocked cell
for row in range(36, 45):
    samples[row] = [row + 27]    # kinds 63-71
samples[57] = [round(1000 * math.sin(math.radians(d))) for d in range(360)]

# Frames: one ARGB colour a frame; a sprite without a picture is filled with it.
int_table = [[] for _ in range(23)]
int_table[0] = [DARK]
int_table[1] = [BLUE]
int_table[2] = [GREY]
int_table[3] = [0]
int_table[17] = field(0, 0, WHITE, 2, 0, 'Wait')
masks = [0] * 22                 # indexed by samples[0] - 26: 1 press, 4 release
for kind in (26, 28, 30, 31, 32, 33):
    masks[kind - 26] = 1
masks[34 - 26] = 4
for kind in (37, 38, 39, 40, 46, 47):
    masks[kind - 26] = 5
int_table[21] = masks

styles = [[] for _ in range(20)]
styles[0] = [field(0, 12, WHITE, 1, 1, 'More')]
styles[1] = [field(16, 16, WHITE, 0, 0)]
styles[2] = [field(50, 10, WHITE, 0, 1, 'Start a new game? The saved level will be lost.')]
styles[3] = [field(0, 0, WHITE, 0, 0), field(0, 6, 0xFFB8F5B0, 0, 1)]
styles[4] = [field(0, 0, WHITE, 0, 0), field(0, 6, 0xFFFFC0C0, 0, 1)]
styles[5] = [field(0, 24, WHITE, 1, 1, 'Level complete')]
styles[6] = [field(0, 8, WHITE, 1, 1)]
styles[7] = [field(12, 8, WHITE, 1, 0), field(0, 8, WHITE, 1, 1, 'Help')]
styles[8] = [field(0, 8, WHITE, 1, 1, 'More'), field(12, 8, WHITE, 1, 0)]
styles[9] = [field(0, 8, WHITE, 1, 1, 'Continue'), field(12, 8, WHITE, 1, 0)]
styles[10] = [field(0, 4, WHITE, 0, 1, 'Loading')]
styles[11] = [field(0, 0, WHITE, 2, 0, 'Please wait')]
styles[12] = [field(0, 80, WHITE, 1, 1, 'Fill the Board')]
styles[13] = [field(130, 70, WHITE, 1, 0), field(20, 70, WHITE, 1, 0, 'Tiles'),
              field(20, 115, WHITE, 1, 0, 'Total'), field(130, 115, WHITE, 1, 0),
              field(370, 70, WHITE, 1, 0), field(260, 70, WHITE, 1, 0, 'Score'),
              field(260, 115, WHITE, 1, 0, 'Taps'), field(370, 115, WHITE, 1, 0),
              field(130, 20, WHITE, 1, 0), field(20, 20, WHITE, 1, 0, 'Level')]
styles[14] = [field(0, 10, WHITE, 1, 1, 'Next')]
styles[15] = [field(0, 10, WHITE, 1, 1, 'Rate')]
styles[16] = [field(8, 40, 0xFF000000, 0, 1, 'Version 1.0')]
styles[17] = [[0, 0, 0, 40 * 2880, 40 * 2880]]          # touch area: picture 0, layer 0, 40 x 40 px
styles[18] = [[18, 11, 48, 48, 0, 0, 0, 0, 0, 1]]       # tile layer: rows, columns, tile size, fixed, wrap
styles[19] = [[(c * 3 + r) % 4 for r in range(4)] for c in range(4)]

def icon(kind):
    return [0, kind, 0]

def simple(kind, x, y, depth=0):
    return [2, kind, x, y, depth, 0, 0]

def sprite(kind, x, y, depth=0, layer=0):
    return [3, kind, x, y, depth, 0, layer, 0]

def row(records):
    return [len(records)] + [v for r in records for v in r]

def level(n):
    """Level n: the board, the HUD, and a few filled (kind 10) and blocked (kind 15) cells."""
    records = [icon(8), sprite(9, 0, 576, 0, 9)]
    seed, used = n * 7919, set()
    for count, kind in ((2 + n % 3, 10), (1 + n % 4, 15)):
        for _ in range(count):
            while True:
                seed = (seed * 1103515245 + 12345) % (1 << 31)
                cell = (seed >> 8) % 120
                if cell not in used:
                    break
            used.add(cell)
            records.append(sprite(kind, cell % 10 * 48, cell // 10 * 48, 1, 7))
    return row(records)

level_rows = [row([icon(1), simple(3, 124, 560)]),
              row([simple(4, 235, 395)]),
              row([icon(5), sprite(6, 18, 568), sprite(7, 0, 40, 1, 7)])]
level_rows += [level(n) for n in range(1, 36)]

with open(os.path.join(here, 'levels.bin'), 'wb') as out:
    out.write(section(level_rows, short_array))
with open(os.path.join(here, 'data.bin'), 'wb') as out:
    out.write(section([samples[i] for i in range(58)], short_array))
    out.write(section(int_table, int_array))
    out.write(section(styles, int_grid))
    out.write(struct.pack('>hhh', 0, 0, 0))
